/*
 * Looks up a color or drawable by resource id through ResourcesCompat, passing the context's theme
 * so theme-dependent resources resolve for that context.
 */
package pl.melletia.zeto.emik.globalne;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public class ResourceUtils {
    public static int getColor(Context context, int colorId){
        return ResourcesCompat.getColor(context.getResources(), colorId, context.getTheme());
    }
    public static Drawable getDrawable(Context context, int colorId){
        return ResourcesCompat.getDrawable(context.getResources(), colorId, context.getTheme());
    }
}
