package call

import com.jalmezo.callscreen.model.Category
import com.jalmezo.callscreen.model.Theme
import com.jalmezo.callscreen.retrofit.model.CategoryNetwork
import com.jalmezo.callscreen.retrofit.model.ThemeNetwork
import com.jalmezo.callscreen.room.model.CategoryCacheEntity

/**
 * The theme repository's list mappers (ModuleProvider makes one per kind: 0 maps server themes,
 * 1 cached categories, 29 server categories to the app's models).
 */
class CallManager(val kind: Int) {

    fun toThemes(themes: List<ThemeNetwork>): ArrayList<Theme> =
        themes.mapTo(ArrayList()) { Theme(it.id, it.url, it.thumb, it.idCategory, it.type, it.total) }

    fun mapFromEntityList(categories: List<CategoryCacheEntity>): ArrayList<Category> =
        categories.mapTo(ArrayList()) { Category(it.id, it.name, it.url) }

    fun mapToDomainList(categories: List<CategoryNetwork>): ArrayList<Category> =
        categories.mapTo(ArrayList()) { Category(it.id, it.name, it.url) }
}
