package app.settings;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.Size;
import android.view.View;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.paging.PositionalDataSource;

import com.google.android.material.resources.TypefaceUtils;
import app.ads.AdInfo;

import com.renmetix.androidcore.CoreActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

/**
 * The Room type converter for the dates the database stores as text, together with the view,
 * navigation and compose helpers the app calls through the same holder. As an instance it hands a
 * value on to its target: an observed LiveData value to a function (kind 15), or a page of an
 * initial positional load to the load callback.
 */
public class DateConverter implements Observer<Object> {
    /** Cached "Outlined.AddCircle" icon, built on first use. */
    public static ImageVector a;

    /** UTC and zero-padded, so the stored text sorts the same way as the dates. */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    public final Object target;
    public final int kind;

    protected DateConverter() {
        this(null, 0);
    }

    public DateConverter(Function1 function, int kind) {
        this.target = function;
        this.kind = kind;
    }

    public DateConverter(PositionalDataSource.LoadInitialCallback callback) {
        this.target = callback;
        this.kind = 0;
    }

    @Override
    public void onChanged(Object value) {
        ((Function1) this.target).invoke(value);
    }

    /** Delivers the initial page, which starts at the given position. */
    public final void onResult(int position, List data) {
        ((PositionalDataSource.LoadInitialCallback) this.target).onResult(data, position);
    }

    /** Delivers the initial page with the total number of items. */
    public final void setRange(List data, int position, int totalCount) {
        ((PositionalDataSource.LoadInitialCallback) this.target).onResult(data, position, totalCount);
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** Stored text to date; null for SQL NULL or text that is no date. */
    public static Date toDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return dateFormat().parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date fromString(String value) {
        return toDate(value);
    }

    public static Date parseDate(String value) {
        return toDate(value);
    }

    /** Date to the text stored in the database; null for no date. */
    public static String format(Date date) {
        return date == null ? null : dateFormat().format(date);
    }

    public static String dateToString(Date date) {
        return format(date);
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController l(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController findController(View view) {
        return Navigation.findNavController(view);
    }

    public static NavController navController(View view) {
        return Navigation.findNavController(view);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static float density(View view) {
        return view.getResources().getDisplayMetrics().density;
    }

    public static float getDensity(View view) {
        return density(view);
    }

    public static int dpToPx(View view, int dp) {
        return MathKt.roundToInt(dp * density(view));
    }

    /** The CoreActivity that hosts the fragment. */
    public static CoreActivity from(Fragment fragment) {
        return (CoreActivity) fragment.requireActivity();
    }

    public static CoreActivity of(Fragment fragment) {
        return from(fragment);
    }

    public static CoreActivity hostOf(Fragment fragment) {
        return from(fragment);
    }

    public static CoreActivity find(Fragment fragment) {
        return from(fragment);
    }

    /**
     * An ad's portrait or landscape entry: "source" (required, else null), "action", and "size"
     * as a list of width and height, read as ParamReader reads the ad's own size.
     */
    public static AdInfo fromMap(Map map) {
        Object source = map.get("source");
        if (!(source instanceof String)) {
            return null;
        }
        Object action = map.get("action");
        Object sizeValue = map.get("size");
        Size size = null;
        if (sizeValue instanceof List && ((List) sizeValue).size() == 2) {
            List list = (List) sizeValue;
            size = new Size(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
        }
        return new AdInfo(size, action instanceof String ? (String) action : null, (String) source);
    }

    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        return TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, typeface);
    }

    public static void materialTheme(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, shapes == null ? 4 : 0);
    }

    public static ScrollState rememberNavController(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll; the callers default enabled, flingBehavior and reverseScrolling (mask 14). */
    public static Modifier buildModifier(Modifier modifier, ScrollState state, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** LazyColumn; the arguments whose bits are set in defaults take their default values. */
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, true, overscrollEffect, content, composer, changed, defaults);
    }
}
