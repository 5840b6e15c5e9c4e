/*
 * Exercises the writer and book managed beans against a real database, with only the JSF context
 * replaced by mocks. Before each test a fake session backed by a plain map is placed behind
 * FacesContext.getCurrentInstance. SessionUtils.getSession then returns it, so attributes one bean
 * sets can be read by another. After each test the static mock is closed.
 */
package managed_beans;

import entities.Knjiga;
import entities.Pisac;

import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

// Runs against the database that src/main/sql/baza.sql creates; only the JSF request is mocked.
public class ManagedBeansTest {

    private MockedStatic<FacesContext> faces;

    @BeforeEach
    public void otvoriSesiju() {
        Map<String, Object> atributi = new HashMap<>();
        HttpSession sesija = mock(HttpSession.class);
        // Stores each attribute in the map so that getAttribute, stubbed on the next line, reads
        // it back; a bare mock would return null.
        doAnswer(i -> atributi.put(i.getArgument(0), i.getArgument(1))).when(sesija).setAttribute(anyString(), any());
        when(sesija.getAttribute(anyString())).thenAnswer(i -> atributi.get(i.getArgument(0)));
        ExternalContext ec = mock(ExternalContext.class);
        // Stubs only getSession(true), the exact call that SessionUtils makes.
        when(ec.getSession(true)).thenReturn(sesija);
        FacesContext fc = mock(FacesContext.class);
        when(fc.getExternalContext()).thenReturn(ec);
        faces = mockStatic(FacesContext.class);
        faces.when(FacesContext::getCurrentInstance).thenReturn(fc);
    }

    @AfterEach
    public void zatvoriSesiju() {
        // Releases the static mock on this thread, because a second mockStatic of FacesContext
        // fails while the first is still open.
        faces.close();
    }

    @Test
    public void listaPisacaDrziUzorke() {
        List<Pisac> pisci = new PisciManagedBean().dohvatiPisce();
        Pisac pera = pisci.stream().filter(p -> "pera".equals(p.getKor_ime())).findFirst().get();
        assertEquals("Petrovic", pera.getPrezime());
        assertEquals(LocalDate.of(1960, 5, 12), pera.getDatum_rodj());
        assertTrue(pisci.stream().anyMatch(p -> "laza".equals(p.getKor_ime())));
    }

    @Test
    public void izabraniPisacVidiSamoSvojeKnjige() {
        // Selects mika in one bean; the test expects the fresh KnjigeManagedBean below to see that
        // choice through the shared session map.
        new PisciManagedBean().postaviKorisnika("mika");
        KnjigeManagedBean kmb = new KnjigeManagedBean();
        kmb.postaviKnjige();
        List<Knjiga> knjige = kmb.getKnjige();
        assertTrue(knjige.stream().anyMatch(k -> "Grad na reci".equals(k.getNaziv()) && k.getBrstr() == 340));
        assertTrue(knjige.stream().allMatch(k -> "mika".equals(k.getPisac())));
    }

    @Test
    public void dodataKnjigaJeOdmahNaListi() {
        new PisciManagedBean().postaviKorisnika("pera");
        KnjigeManagedBean kmb = new KnjigeManagedBean();
        kmb.postaviKnjige();
        // Adding nanoTime keeps the title distinct on every run, since inserted rows stay in the
        // database.
        kmb.getK().setNaziv("Nova knjiga " + System.nanoTime());
        kmb.getK().setBrstr(77);
        kmb.dodajKnjigu();
        List<String> nazivi = kmb.getKnjige().stream().map(Knjiga::getNaziv).collect(Collectors.toList());
        assertTrue(nazivi.contains(kmb.getK().getNaziv()));
        // Builds a 201-character title; the test expects its insert to fail with
        // IllegalStateException.
        kmb.getK().setNaziv(String.join("", Collections.nCopies(201, "d")));
        assertThrows(IllegalStateException.class, kmb::dodajKnjigu);
    }

    @Test
    public void punoletanOdOsamnaesteGodine() {
        PisciManagedBean pmb = new PisciManagedBean();
        // Checks the boundary: a birth date exactly eighteen years ago counts as adult, and one
        // day later does not.
        assertTrue(pmb.punoletan(LocalDate.now().minusYears(18)));
        assertFalse(pmb.punoletan(LocalDate.now().minusYears(18).plusDays(1)));
    }
}
