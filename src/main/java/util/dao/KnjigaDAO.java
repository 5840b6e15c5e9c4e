/*
 * Inserts one Knjiga into the knjige table through a connection borrowed from DB; idk is not sent,
 * leaving its value to the database.
 */
package util.dao;

import entities.Knjiga;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.DB;

public class KnjigaDAO {

    public void dodajKnjigu(Knjiga k) {
        Connection conn = DB.getInstance().getConnection();
        try (PreparedStatement st = conn.prepareStatement(
            "insert into knjige (pisac, naziv, brstr) values (?,?,?)"
        )) {
            st.setString(1, k.getPisac());
            st.setString(2, k.getNaziv());
            st.setInt(3, k.getBrstr());
            st.executeUpdate();
        } catch (SQLException ex) {
            // Logs, then rethrows unchecked, so callers such as dodajKnjigu see the failure rather
            // than returning normally.
            Logger.getLogger(KnjigaDAO.class.getName()).log(Level.SEVERE, null, ex);
            throw new IllegalStateException(ex);
        } finally {
            // Runs on success and failure alike, handing the connection back to DB.
            DB.getInstance().putConnection(conn);
        }
    }
}
