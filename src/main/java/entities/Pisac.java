/*
 * A mutable holder for one writer's row: first and last name, username, email and birth date. Each
 * field is read and written through plain getters and setters with no checks, so any field may
 * stay null until it is set.
 */
package entities;

import java.time.LocalDate;

public class Pisac {
    private String ime;
    private String prezime;
    private String kor_ime;
    private String mejl;
    /**
     * Holds a date only, with no time or zone; the test compares it directly with LocalDate.of.
     */
    private LocalDate datum_rodj;

    public String getIme() {
        return ime;
    }

    public void setIme(String ime) {
        this.ime = ime;
    }

    public String getPrezime() {
        return prezime;
    }

    public void setPrezime(String prezime) {
        this.prezime = prezime;
    }

    public String getKor_ime() {
        return kor_ime;
    }

    public void setKor_ime(String kor_ime) {
        this.kor_ime = kor_ime;
    }

    public String getMejl() {
        return mejl;
    }

    public void setMejl(String mejl) {
        this.mejl = mejl;
    }

    public LocalDate getDatum_rodj() {
        return datum_rodj;
    }

    public void setDatum_rodj(LocalDate datum_rodj) {
        this.datum_rodj = datum_rodj;
    }

}
