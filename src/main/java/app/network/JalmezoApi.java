/*
 * Declares the Retrofit endpoints for themes and categories: two GETs return lists of ThemeNetwork
 * and CategoryNetwork, and a form-encoded POST sends one id field to update_total.php and returns
 * nothing. The Continuation parameters make each method a Kotlin suspend function.
 */
package app.network;

import com.jalmezo.callscreen.retrofit.model.CategoryNetwork;
import com.jalmezo.callscreen.retrofit.model.ThemeNetwork;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface JalmezoApi {
    @GET("jalmezo/get_all_theme.php")
    Object getAllThemes(Continuation<? super List<ThemeNetwork>> continuation);

    @FormUrlEncoded
    @POST("jalmezo/update_total.php")
    Object updateTotal(@Field("id") int id, Continuation<? super Unit> continuation);

    @GET("jalmezo/get_all_category.php")
    Object getAllCategories(Continuation<? super List<CategoryNetwork>> continuation);
}
