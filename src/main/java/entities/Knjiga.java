/*
 * Plain mutable holder for one row of the knjige table, with a getter and setter per field;
 * PisacDAO fills idk from the database, while KnjigaDAO's insert writes only pisac, naziv and
 * brstr.
 */
package entities;

public class Knjiga {
    private int idk;
    private String pisac;
    private String naziv;
    private int brstr;

    public int getIdk() {
        return idk;
    }

    public void setIdk(int idk) {
        this.idk = idk;
    }

    public String getPisac() {
        return pisac;
    }

    public void setPisac(String pisac) {
        this.pisac = pisac;
    }

    public String getNaziv() {
        return naziv;
    }

    public void setNaziv(String naziv) {
        this.naziv = naziv;
    }

    public int getBrstr() {
        return brstr;
    }

    public void setBrstr(int brstr) {
        this.brstr = brstr;
    }

    
}
