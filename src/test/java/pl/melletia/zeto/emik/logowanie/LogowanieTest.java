package pl.melletia.zeto.emik.logowanie;

import org.junit.Test;

import pl.melletia.zeto.emik.BazaTestow;
import pl.melletia.zeto.emik.R;

import static org.junit.Assert.assertEquals;

public class LogowanieTest extends BazaTestow {

    @Test
    public void dostawcaLogujeSieIWidziEkranGlowny() {
        MainActivity glowny = zaloguj(DOSTAWCA, HASLO_DOSTAWCY, false, MainActivity.class);
        assertEquals("kowalski", tekst(glowny, R.id.akt_login));
    }
}
