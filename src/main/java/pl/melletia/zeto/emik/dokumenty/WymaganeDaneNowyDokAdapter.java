/*
 * Binds a list of required document fields to RecyclerView rows. Each row becomes one of: a
 * read-only label, a Tak/Nie radio group, a date field that opens a picker, or a text or number
 * EditText that is checked when focus leaves. Every editor writes its value back with setWARTOSC
 * into the row's WymaganaDanaDokumentu, so the list given to the constructor holds the edited
 * values. onBindViewHolder first resets the field through setUstawieniaPola and then applies the
 * settings for the field's type. Year-month values use a custom dialog whose state (wybranyMsc,
 * wybranyRok, obecnyWidok, poprzedniWidok) is shared by stworzKalendarzYYYYMM,
 * wczytajKontrolkiTekstowe and onClickMiesiace, and always describes the dialog built most
 * recently.
 */
package pl.melletia.zeto.emik.dokumenty;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import pl.melletia.zeto.emik.R;
import pl.melletia.zeto.emik.databinding.WierszNowyDokumentDaneBinding;
import pl.melletia.zeto.emik.globalne.AlertsUtils;
import pl.melletia.zeto.emik.globalne.GlobalneZmienne;
import pl.melletia.zeto.emik.globalne.KlawiaturaUtils;

public class WymaganeDaneNowyDokAdapter extends RecyclerView.Adapter<WymaganeDaneNowyDokAdapter.ViewHolder> {
    /**
     * The caller's list itself, not a copy, so every setWARTOSC made by a row changes objects the
     * caller still holds.
     */
    private final List<WymaganaDanaDokumentu> lista;
    /**
     * Loaded once in the constructor and started on each month label that becomes selected in the
     * year-month dialog.
     */
    private final Animation animationFadeIn;
    /**
     * The month labels that are selected now and were selected before; onClickMiesiace uses the
     * old one to remove its highlight.
     */
    private TextView poprzedniWidok, obecnyWidok;
    // przechowywane rok i miesiac dla kontrolki okna modalnego
    private Integer wybranyMsc, wybranyRok;
    /**
     * When false, every row is shown read-only, whatever its TYLKODOODCZYTU flag.
     */
    private boolean trybEdycji = true;

    /**
     * The context is used only to load the fade-in animation.
     */
    public WymaganeDaneNowyDokAdapter(Context context, List<WymaganaDanaDokumentu> lista) {
        this.lista = lista;
        this.animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
    }

    @NonNull
    @Override
    public WymaganeDaneNowyDokAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // it itself.
        return new WymaganeDaneNowyDokAdapter.ViewHolder(
                WierszNowyDokumentDaneBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                )
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            WymaganaDanaDokumentu obiekt = lista.get(position);
            // Formatting with "%s" turns a null name into the text "null" instead of throwing.
            holder.bind.tytul.setText(String.format(Locale.getDefault(), "%s", obiekt.getSOR_ZMI_NAZWA()));
            // Rows are recycled, so this runs first. It clears row click listeners, restores the
            // focusability that the date branch turns off, and resets the length filter and input
            // type before the type branches below change them.
            setUstawieniaPola(holder, position, obiekt);
            // The Done key clears focus, and that fires the focus listeners below, which store and
            // check the value.
            holder.bind.opisEt.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    holder.bind.opisEt.clearFocus();
                    KlawiaturaUtils.schowajKlawiature(v);
                    return true;
                }
                return false;
            });

            // Read-only rows show the stored value as plain text and attach no listener that
            // writes it back.
            if (!trybEdycji || obiekt.getTYLKODOODCZYTU() != 0) { // Wartość tylko do odczytu
                holder.bind.opisEt.setVisibility(View.GONE);
                holder.bind.grupaTakNieRg.setVisibility(View.GONE);
                holder.bind.opis.setVisibility(View.VISIBLE);
                holder.bind.opis.setText(obiekt.getWARTOSC());
            } else { // Można edytować
                // Spaces are removed only from the displayed copy, e.g. "1 000" shows as "1000". A
                // null value throws here, and the outer catch logs it.
                String wartpole = obiekt.getWARTOSC().replace(" ", "");
                holder.bind.opis.setVisibility(View.GONE);
                holder.bind.opisEt.setText(wartpole);
                holder.bind.opisEt.setError(null);
                if (obiekt.getSOR_ZMI_TYPZMIENNEJ() == 4) { // Tak/Nie
                    holder.bind.grupaTakNieRg.setVisibility(View.VISIBLE);
                    holder.bind.opisEt.setVisibility(View.GONE);
                    holder.bind.imgButton.setVisibility(View.GONE);

                    // The listener is removed before clearCheck and the preselection so that
                    // restoring state on a recycled row cannot fire an old listener and overwrite
                    // another object's value.
                    holder.bind.grupaTakNieRg.setOnCheckedChangeListener(null);
                    holder.bind.grupaTakNieRg.clearCheck();
                    // Any stored value other than exactly "Tak" or "Nie" leaves both buttons
                    // unchecked.
                    if (Objects.equals(wartpole, "Tak")) holder.bind.takRb.setChecked(true);
                    if (Objects.equals(wartpole, "Nie")) holder.bind.nieRb.setChecked(true);

                    holder.bind.grupaTakNieRg.setOnCheckedChangeListener((group, checkedId) -> {
                        // The first child of the group maps to "Tak"; any other checked child maps
                        // to "Nie".
                        obiekt.setWARTOSC(group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId())) == 0 ? "Tak" : "Nie");
                    });
                } else if (obiekt.getSOR_ZMI_TYPZMIENNEJ() == 3) { // Kalendarz
                    holder.bind.grupaTakNieRg.setVisibility(View.GONE);
                    holder.bind.opisEt.setVisibility(View.VISIBLE);
                    // The field cannot take focus, so tapping it opens no keyboard; taps on the
                    // field or the row open the picker instead.
                    holder.bind.opisEt.setFocusable(false);
                    holder.bind.opisEt.setFocusableInTouchMode(false);
                    holder.bind.imgButton.setVisibility(View.GONE);
                    holder.bind.wiersz.setOnClickListener(view -> wyswietlKalendarz(holder, position, obiekt));
                    holder.bind.opisEt.setOnClickListener(view -> wyswietlKalendarz(holder, position, obiekt));
                } else if (obiekt.getSOR_ZMI_TYPZMIENNEJ() == 2 || obiekt.getSOR_ZMI_TYPZMIENNEJ() == 1) {
                    holder.bind.grupaTakNieRg.setVisibility(View.GONE);
                    holder.bind.opisEt.setVisibility(View.VISIBLE);
                    holder.bind.imgButton.setImageResource(R.drawable.ic_keyboard_hide);
                    holder.bind.imgButton.setOnClickListener(view -> {
                        holder.bind.opisEt.clearFocus();
                        KlawiaturaUtils.schowajKlawiature(holder.bind.opisEt);
                        holder.bind.imgButton.setVisibility(View.GONE);
                    });
                    // The keyboard shows "Ok" with the Done action, which the editor listener
                    // above handles.
                    holder.bind.opisEt.setImeActionLabel("Ok", EditorInfo.IME_ACTION_DONE);
                    // An empty lower bound becomes 0 and an empty upper bound becomes
                    // Integer.MAX_VALUE. A bound that is not an integer throws, and the outer
                    // catch logs it, leaving the row only partly set up.
                    int minVal = !Objects.equals(obiekt.getZAKRESOD(), "") ? Integer.parseInt(obiekt.getZAKRESOD()) : 0;
                    int maxVal = !Objects.equals(obiekt.getZAKRESDO(), "") ? Integer.parseInt(obiekt.getZAKRESDO()) : Integer.MAX_VALUE;
                    holder.bind.opisEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            String PUSTY = "Brak wartości pola";
                            String TUT_MIN = "Wartość pola musi być większa niż: ";
                            String TUT_MAX = "Maksymalna wartość pola: ";
                            String wartosc = holder.bind.opisEt.getText().toString();
                            float w;
                            // On losing focus, text that cannot be parsed, including empty text,
                            // is logged and counts as 0. With bounds 5 and 10: "5" gets the
                            // minimum error because equal to the minimum fails, "10" passes, "11"
                            // gets the maximum error, and "" gets the empty-field error.
                            if (!hasFocus) {
                                holder.bind.imgButton.setVisibility(View.GONE);
                                try {
                                    w = Float.parseFloat(wartosc);
                                } catch (NumberFormatException e) {
                                    AlertsUtils.saveException(holder.itemView.getContext(), e);
                                    w = 0;
                                }
                                if (w <= minVal && !wartosc.isEmpty())
                                    holder.bind.opisEt.setError(TUT_MIN + minVal);
                                else if (w > maxVal && !wartosc.isEmpty())
                                    holder.bind.opisEt.setError(TUT_MAX + maxVal);
                                else
                                    holder.bind.opisEt.setError(wartosc.isEmpty() ? PUSTY : null);
                            } else {
                                holder.bind.imgButton.setVisibility(View.VISIBLE);
                            }

                            // The text is stored whenever focus changes, both on entry and on
                            // exit, even when an error is shown.
                            obiekt.setWARTOSC(wartosc);
                        }
                    });
                } else { // tekst
                    holder.bind.grupaTakNieRg.setVisibility(View.GONE);
                    holder.bind.opisEt.setVisibility(View.VISIBLE);
                    holder.bind.imgButton.setImageResource(R.drawable.ic_keyboard_hide);
                    // The Next action moves the keyboard focus to the following field instead of
                    // closing the keyboard.
                    holder.bind.opisEt.setImeActionLabel("Ok", EditorInfo.IME_ACTION_NEXT);
                    holder.bind.opisEt.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    holder.bind.opisEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            String PUSTY = "Brak wartości pola";
                            String wartosc = holder.bind.opisEt.getText().toString();
                            if (hasFocus) {
                                holder.bind.imgButton.setVisibility(View.VISIBLE);
                            } else {
                                holder.bind.opisEt.setError(wartosc.isEmpty() ? PUSTY : null);
                                holder.bind.imgButton.setVisibility(View.GONE);
                            }

                            obiekt.setWARTOSC(wartosc);
                        }
                    });
                    // The keyboard is hidden only when the field has focus; the button itself is
                    // always hidden.
                    holder.bind.imgButton.setOnClickListener(view -> {
                        if (holder.bind.opisEt.hasFocus()) {
                            holder.bind.opisEt.clearFocus();
                            KlawiaturaUtils.schowajKlawiature(holder.bind.opisEt);
                        }
                        holder.bind.imgButton.setVisibility(View.GONE);
                    });
                }
            }
        } catch (Exception e) {
            // Any failure while binding is logged, and the row keeps whatever state it reached
            // before the failure.
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }
    }

    /**
     * Resets the parts of the EditText that earlier bindings of this holder may have changed, then
     * sets the character limit and input type from the field's type code.
     */
    private void setUstawieniaPola(
            @NonNull ViewHolder holder,
            int position,
            WymaganaDanaDokumentu obiekt
    ) {
        try {
            EditText poleTekstowe = holder.bind.opisEt;
            // A positive SOR_ZMI_WTYMPOPRZEC adds one character to the limit, e.g. ILEZNAKOW 5
            // gives 6.
            int maxLength = obiekt.getSOR_ZMI_ILEZNAKOW();
            if (obiekt.getSOR_ZMI_WTYMPOPRZEC() > 0){
                maxLength++;
            }
            poleTekstowe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // The transformation returns the text unchanged, so the text shows exactly as typed.
            poleTekstowe.setTransformationMethod(new NumericKeyBoardTransformationMethod());
            // The empty listener replaces a date-picker listener that a previous binding may have
            // left on this field.
            poleTekstowe.setOnClickListener(view -> {
            });
            holder.bind.wiersz.setOnClickListener(null);
            poleTekstowe.setFocusable(true);
            poleTekstowe.setFocusableInTouchMode(true);
            switch (obiekt.getSOR_ZMI_TYPZMIENNEJ()) {
                // 1 - numeryczna, 2 - decymalna, 3 - data, 4 - logiczna
                case 0: // tekst
                    poleTekstowe.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case 1: // numeryczna
                    poleTekstowe.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    // Only the digits 0 to 9 are accepted from typing.
                    poleTekstowe.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
                    break;
                case 2: // decymalna
                    poleTekstowe.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    // Decimal fields replace the limit computed above with a fixed 9 characters.
                    poleTekstowe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    break;
                // Dates, Tak/Nie and unknown codes keep the input type already on the view.
                default:
                    break;
            }
        } catch (Exception e) {
            AlertsUtils.saveException(holder.itemView.getContext(), e);
        }
    }

    /**
     * Chooses the picker from the field's template. After "r" becomes "y" and "m" becomes "M", a
     * template that contains lowercase "dd" (e.g. "rrrr/mm/dd" becomes "yyyy/MM/dd") gets the full
     * date picker; any other template gets the year-month dialog.
     */
    private void wyswietlKalendarz(@NonNull ViewHolder holder, int position, WymaganaDanaDokumentu obiekt) {
        EditText poleTekstowe = holder.bind.opisEt;
        if (obiekt.getSOR_ZMI_SZABLONWART().replace("r", "y").replace("m", "M").contains("dd")) {// data z DD
            Calendar cal = Calendar.getInstance();
            int dzien = cal.get(Calendar.DAY_OF_MONTH);
            int miesiac = cal.get(Calendar.MONTH);
            int rok = cal.get(Calendar.YEAR);
            // Existing text is read as year/month/day, and the month is lowered by one for
            // Calendar's zero-based months. Text without exactly three parts keeps today's date.
            if (!poleTekstowe.getText().toString().isEmpty()) {//Jesli jest data to zapamietujemy do ustaweinia w kontrolce
                String[] data = poleTekstowe.getText().toString().split("/");
                if (data.length == 3) {
                    rok = Integer.parseInt(data[0]);
                    miesiac = Integer.parseInt(data[1]) - 1;
                    dzien = Integer.parseInt(data[2]);
                }
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(
                    poleTekstowe.getContext(),
                    (view, year, monthOfYear, dayOfMonth) -> {
                        // Month and day are padded to two digits, e.g. monthOfYear 2 and day 7
                        // become "03" and "07".
                        String tekst = String.valueOf(monthOfYear + 1);
                        if (monthOfYear + 1 < 10) {
                            tekst = "0" + tekst;
                        }
                        String dzien2 = String.valueOf(dayOfMonth);
                        if (dayOfMonth < 10) {
                            dzien2 = "0" + dzien2;
                        }
                        String wynik = String.format(Locale.getDefault(), "%d/%s/%s", year, tekst, dzien2);
                        poleTekstowe.setText(wynik);
                        obiekt.setWARTOSC(wynik);
                    }, rok, miesiac, dzien
            );
            // Back and taps outside the picker do not dismiss it; only the dialog's own buttons
            // do.
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        } else {//tylko data YYYY/MM
            stworzKalendarzYYYYMM(holder, position, obiekt);
        }
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Called from each month label set up in wczytajKontrolkiTekstowe. It stores the zero-based
     * month and moves the highlight: the old label gets back the plain style, no background and no
     * animation, and the new one fades in with the selected style.
     */
    public void onClickMiesiace(Context context, View view, int msc) {
        wybranyMsc = msc;
        poprzedniWidok = obecnyWidok;
        if (poprzedniWidok != null) {
            poprzedniWidok.setTextAppearance(context, R.style.StylKalendarza);
            poprzedniWidok.setBackground(null);
            poprzedniWidok.clearAnimation();
        }
        obecnyWidok = (TextView) view;
        obecnyWidok.startAnimation(animationFadeIn);
        obecnyWidok.setTextAppearance(context, R.style.StylKalendarzaZaznaczonego);
        obecnyWidok.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.roundedbutton, context.getTheme()));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTrybEdycji(Boolean trybEdycji) {
        this.trybEdycji = trybEdycji;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's view binding so binding code can reach the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        WierszNowyDokumentDaneBinding bind;

        public ViewHolder(WierszNowyDokumentDaneBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }

    /**
     * Builds and shows the year-month dialog. It starts from the current month and year, or from
     * field text split on "/" into exactly two parts (year, then one-based month).
     */
    public void stworzKalendarzYYYYMM(@NonNull ViewHolder holder, int position, WymaganaDanaDokumentu obiekt) {
        final Context context = holder.itemView.getContext();
        EditText poleTekstowe = holder.bind.opisEt;
        Dialog kalendarzAlertDialog = new Dialog(context);
        kalendarzAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        kalendarzAlertDialog.setCancelable(true);
        kalendarzAlertDialog.setContentView(R.layout.dialog_kalendarz_alert);

        Calendar cal = Calendar.getInstance();
        wybranyMsc = cal.get(Calendar.MONTH);
        wybranyRok = cal.get(Calendar.YEAR);
        if (!poleTekstowe.getText().toString().isEmpty()) {//Jesli jest data to zapamietujemy do ustaweinia w kontrolce
            String[] data = poleTekstowe.getText().toString().split("/");
            if (data.length == 2) {
                wybranyRok = Integer.parseInt(data[0]);
                wybranyMsc = Integer.parseInt(data[1]) - 1;
            }
        }

        // Fills the month labels before the first display; this may also move a past month forward
        // and highlights the selected label.
        wczytajKontrolkiTekstowe(context, kalendarzAlertDialog);

        Button butonCofnij = kalendarzAlertDialog.findViewById(R.id.kaa_cofnij);
        Button butonZatwierdz = kalendarzAlertDialog.findViewById(R.id.kaa_zatwierdz);

        // The back button closes the dialog without writing any value.
        butonCofnij.setOnClickListener(v -> kalendarzAlertDialog.dismiss());

        TextSwitcher textSwitcher = kalendarzAlertDialog.findViewById(R.id.kaa_text_switcher);
        textSwitcher.setInAnimation(kalendarzAlertDialog.getContext(), android.R.anim.slide_in_left);
        textSwitcher.setOutAnimation(kalendarzAlertDialog.getContext(), android.R.anim.slide_out_right);

        // The factory must be set before setText below, because the switcher builds the two views
        // it alternates between from it.
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            textView.setTextColor(Color.WHITE);
            return textView;
        });

        // Confirm raises the zero-based month to one-based, pads it, and takes the year from the
        // text the switcher shows. For example, wybranyMsc 2 writes "<year>/03" to both the field
        // and the object.
        butonZatwierdz.setOnClickListener(v -> {
            wybranyMsc++;
            String tekst = String.valueOf(wybranyMsc);
            if (wybranyMsc < 10) {
                tekst = "0" + tekst;
            }
            String wynik = String.format(Locale.getDefault(), "%s/%s",
                    ((TextView) textSwitcher.getCurrentView()).getText().toString(),
                    tekst);
            poleTekstowe.setText(wynik);
            obiekt.setWARTOSC(wynik);
            kalendarzAlertDialog.dismiss();
        });

        textSwitcher.setText(String.valueOf(wybranyRok));
        // The left arrow is hidden when the shown year equals the current year.
        if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR)) {
            kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_lewo).setVisibility(View.INVISIBLE);
        }

        // Going back into the current year hides the arrow and reloads the labels so past months
        // disappear. Labels are not reloaded for other years and keep their last visibility.
        kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_lewo).setOnClickListener(v -> {
            wybranyRok--;
            textSwitcher.setText(String.valueOf(wybranyRok));
            if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR)) {
                kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_lewo).setVisibility(View.INVISIBLE);
                wczytajKontrolkiTekstowe(context, kalendarzAlertDialog);
            }
        });

        // Moving forward into the current year hides the left arrow. Reaching the year after it
        // shows the arrow again and reloads the labels so all twelve months are visible.
        kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_prawo).setOnClickListener(v -> {
            wybranyRok++;
            textSwitcher.setText(String.valueOf(wybranyRok));
            if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR)) {
                kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_lewo).setVisibility(View.INVISIBLE);
                wczytajKontrolkiTekstowe(context, kalendarzAlertDialog);
            }
            if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR) + 1) {
                kalendarzAlertDialog.findViewById(R.id.kaa_strzalka_lewo).setVisibility(View.VISIBLE);
                wczytajKontrolkiTekstowe(context, kalendarzAlertDialog);
            }
        });
        kalendarzAlertDialog.show();
    }

    /**
     * Sets up the twelve month labels. Index i is the zero-based month, and its text comes from
     * MSC_SKROTY[i], so that array needs at least twelve entries. In the current year, months
     * before the present one are hidden.
     */
    public void wczytajKontrolkiTekstowe(Context context, Dialog kalendarzAlertDialog) {
        TextView[] textViews = new TextView[]{
                kalendarzAlertDialog.findViewById(R.id.kaa_msc1),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc2),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc3),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc4),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc5),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc6),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc7),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc8),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc9),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc10),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc11),
                kalendarzAlertDialog.findViewById(R.id.kaa_msc12)
        };

        for (int i = 0; i < 12; i++) {
            if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR) && i < Calendar.getInstance().get(Calendar.MONTH)) {
                textViews[i].setVisibility(View.INVISIBLE);
            } else {
                textViews[i].setVisibility(View.VISIBLE);
            }
            textViews[i].setText(GlobalneZmienne.MSC_SKROTY[i]);

            int finalI = i;
            textViews[i].setOnClickListener(view -> {
                        onClickMiesiace(context, textViews[finalI], finalI);
                    }
            );
        }

        // In the current year a month that has passed is moved forward to the present month so
        // that the highlighted label is a visible one, e.g. stored 2 with present month 5 becomes
        // 5.
        if (wybranyRok == Calendar.getInstance().get(Calendar.YEAR) && wybranyMsc < Calendar.getInstance().get(Calendar.MONTH)) {
            wybranyMsc = Calendar.getInstance().get(Calendar.MONTH);
        }
        // The highlight restarts here; with poprzedniWidok cleared, the next click only restyles
        // this label.
        obecnyWidok = textViews[wybranyMsc];
        poprzedniWidok = null;
        if (obecnyWidok != null) {
            obecnyWidok.setTextAppearance(context, R.style.StylKalendarzaZaznaczonego);
            obecnyWidok.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.roundedbutton, context.getTheme()));
        }
    }

    /**
     * Uses the password transformation type only to return the text unchanged, so characters are
     * never masked.
     */
    private static class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return source; //Tutaj powinno zostać tak tylko źródło
        }
    }
}
