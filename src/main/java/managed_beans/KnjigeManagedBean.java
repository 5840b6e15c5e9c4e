/*
 * Request-scoped JSF bean that lists the books whose pisac matches the session's "korisnik"
 * attribute and adds new ones; dodajKnjigu stamps k with that same attribute, inserts it and
 * reloads the list.
 */
package managed_beans;

import entities.Knjiga;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.RequestScoped;
import javax.faces.annotation.FacesConfig;
import javax.inject.Named;

import util.SessionUtils;
import util.dao.KnjigaDAO;
import util.dao.PisacDAO;

@Named(value = "knjigeManagedBean")
@RequestScoped
@FacesConfig(version = FacesConfig.Version.JSF_2_3)
public class KnjigeManagedBean {

    private List<Knjiga> knjige;

    public List<Knjiga> getKnjige() {
        return knjige;
    }

    public void setKnjige(List<Knjiga> knjige) {
        this.knjige = knjige;
    }
    
    /**
     * Runs after injection, so each request starts with fresh rows from the database.
     */
    @PostConstruct
    public void postaviKnjige(){
        knjige = new PisacDAO().knjigeOdPisca((String)SessionUtils.getSession().getAttribute("korisnik"));
    }
    
    private Knjiga k = new Knjiga();

    public Knjiga getK() {
        return k;
    }

    public void setK(Knjiga k) {
        this.k = k;
    }
    
    public void dodajKnjigu(){
        // The session value replaces any pisac set on k, so new books are filed under the current
        // korisnik.
        k.setPisac((String)SessionUtils.getSession().getAttribute("korisnik"));
        new KnjigaDAO().dodajKnjigu(k);
        // Reloading puts the new row, with its database idk, into the same response.
        postaviKnjige();
    }
    
}
