/*
 * Reads from the database through connections borrowed from DB: dohvatiSvePisce maps every pisci
 * row to a Pisac, and knjigeOdPisca maps the knjige rows whose pisac column equals a given korime.
 * Both release the connection in finally, log SQL errors and rethrow them as
 * IllegalStateException, and return a new list that is empty when no row matches.
 */
package util.dao;

import entities.Knjiga;
import entities.Pisac;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.DB;

public class PisacDAO {

    public List<Pisac> dohvatiSvePisce() {
        List<Pisac> pisci = new ArrayList<>();
        Connection conn = DB.getInstance().getConnection();
        try (Statement st = conn.createStatement();
                ResultSet rs = st.executeQuery("select * from pisci");) {
            while (rs.next()) {
                Pisac p = new Pisac();
                p.setIme(rs.getString("ime"));
                p.setPrezime(rs.getString("prezime"));
                p.setKor_ime(rs.getString("korime"));
                p.setMejl(rs.getString("mejl"));
                // getDate yields a java.sql.Date, converted here to the LocalDate type that
                // PisciManagedBean.punoletan takes.
                p.setDatum_rodj(rs.getDate("datumrodj").toLocalDate());
                pisci.add(p);
            }
        } catch (SQLException ex) {
            Logger.getLogger(PisacDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalStateException(ex);
        } finally {
            DB.getInstance().putConnection(conn);
        }
        return pisci;
    }

    public List<Knjiga> knjigeOdPisca(String korime) {
        List<Knjiga> knjige = new ArrayList<>();
        Connection conn = DB.getInstance().getConnection();
        // Binding korime as a parameter keeps its characters from being read as SQL.
        try (PreparedStatement st = conn.prepareStatement("select * from knjige where pisac=?");) {
            st.setString(1, korime);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Knjiga k = new Knjiga();
                k.setIdk(rs.getInt("idk"));
                // Copied from the argument rather than read, since the where clause makes it equal
                // for every row.
                k.setPisac(korime);
                k.setNaziv(rs.getString("naziv"));
                k.setBrstr(rs.getInt("brstr"));
                knjige.add(k);
            }
        } catch (SQLException ex) {
            Logger.getLogger(PisacDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalStateException(ex);
        } finally {
            DB.getInstance().putConnection(conn);
        }
        return knjige;
    }
}
