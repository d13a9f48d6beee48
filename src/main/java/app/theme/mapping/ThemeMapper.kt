/*
 * Converts between Theme and ThemeCacheEntity field by field, copying id, url, thumb, idCategory,
 * type and total in that order both ways; the companion makes a throwaway mapper so callers can
 * convert a list without holding one.
 */
package app.theme.mapping

import com.jalmezo.callscreen.model.Theme
import com.jalmezo.callscreen.room.model.ThemeCacheEntity

/** Maps themes to rows of the `theme` table and back. */
class ThemeMapper {

    fun toCacheEntity(theme: Theme): ThemeCacheEntity =
        ThemeCacheEntity(theme.id, theme.url, theme.thumb, theme.idCategory, theme.type, theme.total)

    /**
     * Keeps the input order, and an empty input gives a new empty ArrayList.
     */
    fun toThemeList(themes: List<ThemeCacheEntity>): ArrayList<Theme> =
        themes.mapTo(ArrayList()) { Theme(it.id, it.url, it.thumb, it.idCategory, it.type, it.total) }

    companion object {
        fun toThemeList(themes: List<ThemeCacheEntity>): ArrayList<Theme> = ThemeMapper().toThemeList(themes)
    }
}
