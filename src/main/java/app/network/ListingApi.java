package app.network;

import com.jalmezo.callscreen.retrofit.model.CategoryNetwork;
import com.jalmezo.callscreen.retrofit.model.ThemeNetwork;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

/**
 * Uses the same GET paths and result types as JalmezoApi, without updateTotal. A path change
 * needs making in both.
 */
public interface ListingApi {

    @GET("jalmezo/get_all_theme.php")
    Object getAllThemes(Continuation<? super List<ThemeNetwork>> continuation);

    @GET("jalmezo/get_all_category.php")
    Object getAllCategories(Continuation<? super List<CategoryNetwork>> continuation);
}
