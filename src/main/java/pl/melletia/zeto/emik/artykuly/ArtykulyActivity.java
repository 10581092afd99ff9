/*
 * Shows a paged, searchable list of articles, with each loaded page rendered as its own WebView
 * appended below the previous ones. OdswiezArtykuly runs wczytajArtykuly on the shared executor.
 * That method posts view changes to the UI thread, fetches a page through the shared Serwis
 * instance and, on the first successful load, builds category tabs and stores the newest
 * publication date. Searching, clearing the search or picking a tab resets the page state and
 * reloads page 1, while scrolling to the bottom requests the next page. Links inside a page either
 * download an attachment and open a PDF or image reader, or open http(s) addresses outside the
 * app.
 */
package pl.melletia.zeto.emik.artykuly;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.apache.commons.codec.binary.Base64;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.ActivityArtykulyBinding;
import pl.melletia.zeto.emik.dokumenty.CzytnikPDFActivity;
import pl.melletia.zeto.emik.dokumenty.CzytnikZdjecActivity;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;
import pl.melletia.zeto.emik.globalne.LogUtils;
import pl.melletia.zeto.emik.globalne.SharedPref;
import pl.melletia.zeto.emik.serwis.Serwis;

public class ArtykulyActivity extends AppCompatActivity {

    private ActivityArtykulyBinding binding;

    private ProgressDialog progressDialog;

    private String najnowszaData = "";
    /**
     * nrStrony is the page to request, as a string, and starts at "1". iloscStron is the total
     * page count from the last successful response and stays null until one arrives.
     */
    private String nrStrony, iloscStron;

    /**
     * Counts accepted scroll-to-bottom events since the last reset. Further pages load only while
     * this stays below the page count.
     */
    private int count = 0;
    private String kategoria = "";

    /**
     * Starts at construction time, so a bottom hit within 250 ms of creation is ignored by the
     * scroll throttle.
     */
    private long czasWyszukania = System.currentTimeMillis();

    /**
     * One WebView per loaded page, in load order, so that every reset can remove them all from
     * webViewWidokLl.
     */
    private final List<WebView> listaWebView = new ArrayList<>();
    /**
     * The search pattern used on the previous load, compared with the current one to detect a
     * changed search.
     */
    private String popTekst = "";

    /**
     * Passed to the service and true only until the first successful response; it also gates the
     * one-time tab setup.
     */
    private boolean czyInit = true;

    /**
     * Serwis holds its results as state (getArtykuly, czyBezBledu, the attachment fields), so each
     * call's results are read right after that call.
     */
    private final Serwis serwis = Serwis.getInstancja(this);
    private final ExecutorService executorService = GlobalneZmienne.getExecutorService();

    /**
     * Every load goes through here, so the network call never runs on the UI thread.
     */
    private void OdswiezArtykuly() {
        executorService.execute(() -> wczytajArtykuly(nrStrony));
    }

    /**
     * Wraps the typed text in percent signs, so "abc" becomes "%abc%". Empty text returns ""
     * unchanged.
     */
    private String getSzukanyTekst() {
        String szukanyTekst = binding.szukajEt.getText().toString();

        if (szukanyTekst.isEmpty()) {
            return "";
        } else return "%" + szukanyTekst + "%";
    }

    /**
     * Runs on an executor thread. Only the runOnUiThread blocks touch views, and those are posted,
     * not awaited, so the service call below does not wait for them.
     */
    private void wczytajArtykuly(String nr_Strony) {
        try {
            runOnUiThread(() -> {
                try {
                    binding.idPBLoading.setVisibility(View.VISIBLE);

                    // A new non-empty search drops the pages of the previous search before this
                    // page is added. An emptied search keeps what is shown here, because
                    // wyczyscOkno already cleared it.
                    if (!getSzukanyTekst().isEmpty() && !getSzukanyTekst().equals(popTekst)) {
                        for (WebView webView : listaWebView) {
                            binding.webViewWidokLl.removeView(webView);
                        }
                        listaWebView.clear();
                    }
                    popTekst = getSzukanyTekst();
                } catch (Exception ex) {
                    AlertsUtils.saveException(ArtykulyActivity.this, ex);
                }
            });

            // Requests page nr_Strony with the current search pattern and category. On success the
            // results are read back from serwis.getArtykuly().
            serwis.Wywolaj_Artykuly(ArtykulyActivity.this, nr_Strony, getSzukanyTekst(), kategoria, czyInit);
            if (serwis.czyBezBledu()) {
                iloscStron = serwis.getArtykuly().getIloscStron();

                // Tabs are built only on the first successful load, and only if categories came
                // back and no tabs exist yet, so the listener is attached once.
                if (czyInit && serwis.getArtykuly().getKategorie() != null && !serwis.getArtykuly().getKategorie().isEmpty() && binding.menuTl.getTabCount() == 0) {
                    runOnUiThread(() -> {
                        try {
                            binding.menuTl.setVisibility(View.VISIBLE);

                            for (ArtykulKategoria artykulKategoria : serwis.getArtykuly().getKategorie()) {
                                // The category number goes into the tab tag; onTabSelected reads
                                // it back as the category filter.
                                binding.menuTl.addTab(binding.menuTl.newTab().setText(artykulKategoria.getNAZWA()).setTag(artykulKategoria.getNRRODZAJU()));
                            }

                            binding.menuTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Picking a tab restarts paging. The page and counter go back
                                    // to page 1 and the list is emptied before page 1 of the new
                                    // category loads. A null tag becomes the string "null".
                                    nrStrony = "1";
                                    count = 0;
                                    kategoria = String.valueOf(tab.getTag());
                                    for (WebView webView : listaWebView) {
                                        binding.webViewWidokLl.removeView(webView);
                                    }
                                    listaWebView.clear();
                                    OdswiezArtykuly();
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }

                            });
                        } catch (Exception ex) {
                            AlertsUtils.saveException(ArtykulyActivity.this, ex);
                        }
                    });
                }

                czyInit = false;

                // Saved only once per activity instance, on the first successful load, under the
                // current user's id and the key EMIK_ZAPISANA_DATA_ARTYKULY.
                if (najnowszaData.isEmpty()) {
                    najnowszaData = serwis.getArtykuly().getNajnowszaDataPublikacji();
                    SharedPref.zapisz(this, GlobalneZmienne.getUzy(this).getId(), "EMIK_ZAPISANA_DATA_ARTYKULY", najnowszaData);
                }

                final String html = serwis.getArtykuly().getHtml();
                if (!html.isEmpty()) {
                    runOnUiThread(() -> {
                        try {
                            // Hides the keyboard when the returned HTML contains "class", and
                            // shows it otherwise.
                            if (html.contains("class"))
                                KlawiaturaUtils.schowajKlawiature(binding.szukajEt);
                            else
                                KlawiaturaUtils.pokazKlawiature(binding.szukajEt, true);

                            final WebView webView = new WebView(ArtykulyActivity.this);
                            // File access is off and JavaScript is on. With a null base URL, the
                            // page's links arrive as raw URLs in shouldOverrideUrlLoading.
                            webView.getSettings().setAllowFileAccess(false);
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                            webView.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                                    final String url = request.getUrl().toString();

                                    if (url.isEmpty()) {
                                        return super.shouldOverrideUrlLoading(view, request);
                                    } else if (url.contains("GetPlikArtykulu")) {
                                        executorService.execute(() -> {
                                            runOnUiThread(() -> {
                                                progressDialog = new ProgressDialog(view.getContext());
                                                progressDialog.setTitle("Pobieranie zawartości");
                                                progressDialog.setMessage("Proszę czekać.");
                                                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                progressDialog.setCanceledOnTouchOutside(false);

                                                progressDialog.show();
                                            });

                                            try {
                                                // Strip the server address so only the attachment identifier remains
                                                String s = url.replace(getResources().getString(R.string.adres_serwera_emik) + "/GetPlikArtykulu", "");

                                                // In test mode this replaces from the original url,
                                                // so it discards the result of the line above and
                                                // strips the saved IP address instead.
                                                if (LogUtils.czyTrybTestowy())
                                                    s = url.replace(GlobalneZmienne.getSavedIp(getApplicationContext()) + "/GetPlikArtykulu", "");

                                                LogUtils.d("[Aktualnosci - shouldOverrideUrlLoading] Url zmieniony: " + s);

                                                serwis.Wywolaj_GetPlikArtykulu(view.getContext(), s);
                                                if (serwis.czyBezBledu()) {
                                                    // A blank name becomes "Artykuł", which has no dot.
                                                    // Its "extension" is then "artykuł", so it opens in
                                                    // the image reader.
                                                    if (serwis.NazwaZalacznika.isEmpty())
                                                        serwis.NazwaZalacznika = "Artykuł";

                                                    final String[] split = serwis.NazwaZalacznika.split("\\.");
                                                    // The last dot-separated part, lower-cased, picks
                                                    // the reader: "scan.PDF" gives "pdf" and opens
                                                    // CzytnikPDFActivity, and anything else opens
                                                    // CzytnikZdjecActivity.
                                                    final String rozszerzenie = split[split.length - 1].toLowerCase();

                                                    // The decoded bytes are stored on the shared serwis
                                                    // before either reader is started.
                                                    serwis.ZawartoscZalacznika = Base64.decodeBase64(serwis.TrescZalacznika.getBytes());

                                                    if ("pdf".equals(rozszerzenie))
                                                        startActivity(new Intent(ArtykulyActivity.this, CzytnikPDFActivity.class));
                                                    else startActivity(new Intent(ArtykulyActivity.this, CzytnikZdjecActivity.class));
                                                }
                                            } catch (Exception ex) {
                                                AlertsUtils.saveException(webView.getContext(), ex);
                                            } finally {
                                                runOnUiThread(() -> {
                                                    if (progressDialog != null && progressDialog.isShowing())
                                                        progressDialog.dismiss();
                                                });
                                            }
                                        });

                                        return true;
                                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                        return true;
                                    } else {
                                        return super.shouldOverrideUrlLoading(view, request);
                                    }
                                }
                            });

                            listaWebView.add(webView);
                            binding.webViewWidokLl.addView(webView);
                        } catch (Exception ex) {
                            AlertsUtils.saveException(ArtykulyActivity.this, ex);
                        }
                    });
                }
            }
        } catch (Exception ex) {
            // Any failure in the load is recorded and an alert is shown. The finally block hides
            // the loading bar even then.
            AlertsUtils.saveException(this, ex);
            AlertsUtils.stworzAlert(this, null, true);
        } finally {
            runOnUiThread(() -> binding.idPBLoading.setVisibility(View.GONE));
        }
    }

    /**
     * Empties the list and restarts paging at page 1 with a zero counter. Search and clear-search
     * call it before reloading.
     */
    private void wyczyscOkno() {
        try {
            for (WebView webView : listaWebView) {
                binding.webViewWidokLl.removeView(webView);
            }
            listaWebView.clear();
            nrStrony = "1";
            count = 0;
        } catch (Exception ex) {
            AlertsUtils.saveException(this, ex);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityArtykulyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlobalneZmienne.ustawGornyPasek(this, "Aktualności", true);

        binding.szukajEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a fresh load. Returning false for other
            // actions leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                wyczyscOkno();
                OdswiezArtykuly();
                return true;
            } else return false;
        });

        // The end icon clears the search text, so the reload that follows fetches unfiltered page
        // 1.
        binding.szukajTil.setEndIconOnClickListener(v -> {
            binding.szukajEt.setText("");
            wyczyscOkno();
            OdswiezArtykuly();
        });

        // Load the next page when the list is scrolled to the bottom
        binding.idNestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // The scroll is at the bottom when y equals the content height minus the viewport
            // height. For example, with content 3000 and viewport 1200, that is y = 1800.
            if (y == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                final long curTime = System.currentTimeMillis();
                // Bottom hits less than 250 ms after the last accepted one are ignored, so one
                // fling does not request several pages.
                if (curTime - czasWyszukania >= 250) {
                    czasWyszukania = curTime;
                    ++count;

                    if (GlobalneZmienne.isInteger(nrStrony) && GlobalneZmienne.isInteger(iloscStron)) {
                        int iloscStron = Integer.parseInt(this.iloscStron);

                        // With a page count of 3, the first bottom hit gives count 1 and loads
                        // page 2. The second gives count 2 and loads page 3. The third gives count
                        // 3 and loads nothing. The count still rises on every accepted hit, even
                        // when a value does not parse.
                        if (count < iloscStron) {
                            int nrStr = Integer.parseInt(nrStrony) + 1;

                            // Keeps the requested page within range, so it never goes past the
                            // last page.
                            if (nrStr > iloscStron)
                                nrStr = iloscStron;

                            nrStrony = Integer.toString(nrStr);
                            OdswiezArtykuly();
                        }
                    }
                }
            }
        });

        // The first load always starts at page 1, with czyInit still true so that tabs can be
        // built.
        nrStrony = "1";
        OdswiezArtykuly();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
