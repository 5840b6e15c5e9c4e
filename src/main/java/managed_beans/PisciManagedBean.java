/*
 * Request-scoped JSF bean offering the full pisci list, an age check, and a setter that stores a
 * korime as the session's "korisnik" attribute, which KnjigeManagedBean later reads.
 */
package managed_beans;

import entities.Pisac;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.faces.annotation.FacesConfig;
import javax.inject.Named;

import util.SessionUtils;
import util.dao.PisacDAO;

@Named(value = "pisciManagedBean")
@RequestScoped
@FacesConfig(version = FacesConfig.Version.JSF_2_3)
public class PisciManagedBean {
    
    public List<Pisac> dohvatiPisce(){
        return (new PisacDAO()).dohvatiSvePisce();
    }
    
    public boolean punoletan(LocalDate rodj){
        // Counts whole years, so a date one day short of its 18th anniversary gives 17 and false.
        Period p = Period.between(rodj, LocalDate.now());
        return p.getYears()>=18;
    }
    
    public void postaviKorisnika(String korime){
        SessionUtils.getSession().setAttribute("korisnik", korime);
    }
    
}
