/*
 * Keeps one flat list that add, addLenient, toArray and removeAll treat as alternating name and
 * value strings, while the JSON constructor fills it with n3.j_2 results that applyToPath casts to
 * u.
 */
package app.headers

import android.graphics.Path
import app.headers.u
import org.json.JSONArray
import org.json.JSONObject

class Headers {
    @JvmField
    val namesAndValues: ArrayList<Any?>

    constructor() {
        namesAndValues = ArrayList(20)
    }

    constructor(type: Int) {
        namesAndValues = if (type != 2) ArrayList() else ArrayList()
    }

    constructor(fieldNamesAndValues: JSONArray?) {
        val list = ArrayList<Any?>()
        var i = 0
        if (fieldNamesAndValues != null) {
            while (i < fieldNamesAndValues.length()) {
                val fieldObj: JSONObject? = fieldNamesAndValues.optJSONObject(i)
                if (fieldObj != null) {
                    list.add(n3.j_2(fieldObj))
                }
                i++
            }
        }
        namesAndValues = list
    }

    /**
     * If either n9.b_2 call throws, nothing is added; addLenient stores the pair without those
     * calls.
     */
    open fun add(name: String, value: String) {
        n9.b_2.f(name)
        n9.b_2.h(value, name)
        addLenient(name, value)
    }

    open fun addLenient(name: String, value: String) {
        namesAndValues.add(name)
        // The name always goes in before its value, so names sit at even indexes.
        namesAndValues.add(zc.i_2.H0(value).toString())
    }

    // Applies every visible trim entry to the path, last entry first
    fun applyToPath(path: Path?) {
        // Null entries and entries whose a is true are skipped; d and e are divided by 100 and f
        // by 360, so 50, 100 and 90 become 0.5, 1.0 and 0.25.
        for (i in namesAndValues.size - 1 downTo 0) {
            val childLine = namesAndValues[i] as u?
            val pathMeasures = l3.g_2.a
            if (childLine != null && !childLine.a) {
                l3.g_2.a(
                    path, childLine.d.l() / 100.0f, childLine.e.l() / 100.0f,
                    childLine.f.l() / 360.0f
                )
            }
        }
    }

    open fun toArray(): gd.q_2 {
        // Every entry must be a String or null for the copy into a String array to succeed.
        return gd.q_2(namesAndValues.toArray(arrayOfNulls<String>(0)))
    }

    fun removeAll(name: String?) {
        var i = 0
        while (i < namesAndValues.size) {
            if (zc.i_2.j0(name, namesAndValues[i] as String?)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Each match removes a name and its value, and i is stepped back by two so that
                // the same index is checked again: removing "a" from [a,1,b,2] leaves [b,2], with
                // "b" checked next.
                i -= 2
            }
            i += 2
        }
    }
}
