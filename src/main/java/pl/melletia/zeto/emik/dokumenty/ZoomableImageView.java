package pl.melletia.zeto.emik.dokumenty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Podgląd zdjęcia dokumentu: pokazuje obraz dopasowany do widoku, powiększa go dwoma palcami
 * (od 1x do 4x dopasowania) i przesuwa jednym palcem. The image is kept inside the view: a smaller
 * side stays centred, a larger one cannot be dragged past its edges.
 */
public class ZoomableImageView extends AppCompatImageView {

    private static final float MIN_SKALA = 1f;
    private static final float MAX_SKALA = 4f;

    private final Matrix macierz = new Matrix();
    private final PointF ostatniPunkt = new PointF();
    private ScaleGestureDetector detektorSkali;
    /** Powiększenie względem dopasowania do widoku. */
    private float skala = 1f;

    public ZoomableImageView(Context context) {
        super(context);
        inicjalizuj(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inicjalizuj(context);
    }

    public ZoomableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inicjalizuj(context);
    }

    private void inicjalizuj(Context context) {
        setScaleType(ScaleType.MATRIX);
        detektorSkali = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float nowaSkala = Math.max(MIN_SKALA, Math.min(MAX_SKALA, skala * detector.getScaleFactor()));
                float wspolczynnik = nowaSkala / skala;
                skala = nowaSkala;
                macierz.postScale(wspolczynnik, wspolczynnik, detector.getFocusX(), detector.getFocusY());
                ograniczPrzesuniecie();
                setImageMatrix(macierz);
                return true;
            }
        });
    }

    /**
     * setImageBitmap also ends here, so every new image starts fitted to the view.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        dopasujDoWidoku();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dopasujDoWidoku();
    }

    /**
     * Skaluje obraz tak, by cały mieścił się w widoku, i centruje go. Does nothing until both the
     * view and the image have a size.
     */
    private void dopasujDoWidoku() {
        Drawable obraz = getDrawable();
        // Called from the super constructor's setImageDrawable before the fields exist.
        if (macierz == null || obraz == null) return;
        int szerokosc = getWidth();
        int wysokosc = getHeight();
        int szerokoscObrazu = obraz.getIntrinsicWidth();
        int wysokoscObrazu = obraz.getIntrinsicHeight();
        if (szerokosc == 0 || wysokosc == 0 || szerokoscObrazu <= 0 || wysokoscObrazu <= 0) return;

        float skalaDopasowania = Math.min((float) szerokosc / szerokoscObrazu, (float) wysokosc / wysokoscObrazu);
        macierz.reset();
        macierz.postScale(skalaDopasowania, skalaDopasowania);
        macierz.postTranslate((szerokosc - szerokoscObrazu * skalaDopasowania) / 2f, (wysokosc - wysokoscObrazu * skalaDopasowania) / 2f);
        skala = 1f;
        setImageMatrix(macierz);
    }

    /**
     * Centres a side that is smaller than the view and stops a larger side from leaving a gap at
     * either edge.
     */
    private void ograniczPrzesuniecie() {
        Drawable obraz = getDrawable();
        if (obraz == null) return;
        RectF granice = new RectF(0, 0, obraz.getIntrinsicWidth(), obraz.getIntrinsicHeight());
        macierz.mapRect(granice);
        macierz.postTranslate(korekta(granice.left, granice.right, getWidth()), korekta(granice.top, granice.bottom, getHeight()));
    }

    private static float korekta(float poczatek, float koniec, int rozmiarWidoku) {
        float dlugosc = koniec - poczatek;
        if (dlugosc <= rozmiarWidoku) return (rozmiarWidoku - dlugosc) / 2f - poczatek;
        if (poczatek > 0) return -poczatek;
        if (koniec < rozmiarWidoku) return rozmiarWidoku - koniec;
        return 0f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return super.onTouchEvent(event);
        detektorSkali.onTouchEvent(event);

        // The drag follows the first pointer. When a finger is lifted or added, the reference
        // point is taken again so the image does not jump.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ostatniPunkt.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                int pozostaly = event.getActionIndex() == 0 ? 1 : 0;
                ostatniPunkt.set(event.getX(pozostaly), event.getY(pozostaly));
                break;
            case MotionEvent.ACTION_MOVE:
                if (!detektorSkali.isInProgress() && event.getPointerCount() == 1) {
                    macierz.postTranslate(event.getX() - ostatniPunkt.x, event.getY() - ostatniPunkt.y);
                    ograniczPrzesuniecie();
                    setImageMatrix(macierz);
                }
                ostatniPunkt.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
