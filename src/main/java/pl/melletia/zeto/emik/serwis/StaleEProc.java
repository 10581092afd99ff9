/*
 * StaleEProc holds string constants naming server procedures, grouped under account, announcement,
 * document and application comments. Several constant names differ from their values:
 * eProc_Wyplata holds "Wyplaty", eProc_Wywolaj_Wyjazdy holds "GetWyjazdy",
 * eProc_Wywolaj_SzczegolyWyjazdu holds "GetSzczegolyWyjazdu", and eProc_SetGospodarstwo holds
 * "setGospodarstwo" with a lowercase first letter. Callers should therefore use the constants
 * rather than guess values from the names.
 */
package pl.melletia.zeto.emik.serwis;

public class StaleEProc {

    /**
     * All constants come from one declaration split by commas, and the comments inside it only
     * group them. A new entry needs a comma before it, and the statement must still end with the
     * single semicolon. Being static final String literals, these are compile-time constants
     * copied into the classes that use them, so changing a value requires recompiling those
     * classes.
     */
    public static final String
    //Moje Konto
        eProc_MojeKonto = "MojeKonto",
        eProc_Zobowiazania = "Zobowiazania",
        eProc_Zgoda = "Zgoda",
        eProc_Faktury = "Faktury",
        eProc_UstawZakladDomyslny = "UstawZakladDomyslny",
        eProc_SetGospodarstwo = "setGospodarstwo",
        eProc_Naleznosci = "Naleznosci",
        eProc_Wyplata = "Wyplaty",
        eProc_SzczegolyFaktury = "SzczegolyFaktury",
        eProc_SzczegolyWyplaty = "SzczegolyWyplaty",
        eProc_WynikiMiesiaca = "WynikiMiesiaca",
        eProc_WynikiDzienne = "WynikiDzienne",
        eProc_WynikiSredniej = "WynikiSredniej",
        eProc_GetArtykuly = "GetArtykuly",
        eProc_GetPlikArtykulu = "GetPlikArtykulu",
        eProc_InformacjeODostawcy = "InformacjeODostawcy",
        eProc_AkceptacjaZgodyWymaganej = "AkceptacjaZgodyWymaganej",
        eProc_AkceptacjaZgodyZakladu = "AkceptacjaZgodyZakladu",
        eProc_AkceptacjaFaktury = "AkceptacjaFaktury",
        eProc_AkceptacjaZgodyDodatkowej = "AkceptacjaZgodyDodatkowej",
        eProc_GetPlikFaktury = "GetPlikFaktury",
        eProc_GetPlikDokumentu = "GetPlikDokumentu",
        eProc_GetNowyWyjazd = "GetNowyWyjazd",

    //OGŁOSZENIA
        eProc_Wywolaj_UsunOgloszenie = "UsunOgloszenie",
        eProc_Wywolaj_EdycjaOgloszenia = "EdycjaOgloszenia",
        eProc_Wywolaj_DodajOgloszenie = "DodajOgloszenie",
        eProc_Wywolaj_MojeOgloszenia = "MojeOgloszenia",
        eProc_Wywolaj_Kategorie = "Kategorie",
        eProc_Wywolaj_KategorieHash = "KategorieHash",
        eProc_Wywolaj_Powiadomienia = "Powiadomienia",
        eProc_Wywolaj_Ogloszenia = "Ogloszenia",
        eProc_Wywolaj_Wojewodztwa = "Wojewodztwa",
        eProc_Wywolaj_WojewodztwaHash = "WojewodztwaHash",
        eProc_Wywolaj_Wyjazdy = "GetWyjazdy",
        eProc_Wywolaj_SetWyjazd = "SetWyjazd",
        eProc_Wywolaj_SetNowyWyjazd = "SetNowyWyjazd",
        eProc_Wywolaj_SetPowod = "SetPowod",
        eProc_Wywolaj_SetWizyta = "SetWizyta",
        eProc_Wywolaj_SzczegolyWyjazdu = "GetSzczegolyWyjazdu",

    //DOKUMENTY
        eProc_Wywolaj_SetUlubionyDokument = "SetUlubionyDokument",
        eProc_Wywolaj_GetDokumenty = "GetDokumenty",
        eProc_Wywolaj_SetPlikDokumentu = "SetPlikDokumentu",
        eProc_Wywolaj_GetSzczegolyDokumentu = "GetSzczegolyDokumentu",
        eProc_Wywolaj_GetWymaganeDaneDokumentu = "GetWymaganeDaneDokumentu",
        eProc_Wywolaj_SetDaneDokumentu = "SetDaneDokumentu",
        eProc_Wywolaj_SetStatusDokumentu = "SetStatusDokumentu",
        eProc_Wywolaj_ZapiszDokument = "ZapiszDokument",
        eProc_Wywolaj_UsunZalacznikDokumentu = "UsunZalacznikDokumentu",
        eProc_Wywolaj_GetTypRodzajNowegoDokumentu = "GetTypRodzajNowegoDokumentu",

    //APLIKACJA
        eProc_Zaloguj = "Zaloguj",
        eProc_Wywolaj_ZaaktualizujAktualnoscOgloszenia = "ZaaktualizujAktualnoscOgloszenia",
        eProc_Wywolaj_ZglosNaruszenie = "ZglosNaruszenie",
        eProc_Wywolaj_WyslijWiadomosc = "WyslijWiadomosc",
        eProc_Wywolaj_DostawcyInstruktora = "DostawcyInstruktora";
}
