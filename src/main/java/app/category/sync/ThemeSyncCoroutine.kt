/*
 * Fetches the theme list from one of two servers, writes it into the local theme table and emits
 * the cached rows. It first emits a loading result, then tries remoteSource, and emits success and
 * returns only if that whole attempt completes; otherwise the same steps run against
 * remoteDownloader. If both fail, the error is logged and the current cache is emitted as a
 * success. Each write is its own Room transaction, so rows written before a failure stay cached.
 */
package app.category.sync

import app.billing.AppState
import app.billing.LoadingResult
import app.billing.Result
import app.billing.SuccessResult
import app.cache.dao.ThemeWriteTask
import com.jalmezo.callscreen.retrofit.model.ThemeNetwork
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

suspend fun ThemeRepository.syncThemes(
    emit: FlowCollector<Result>
) {
    // Loading goes out before any network call, so collectors see it even when both servers fail.
    emit.emit(LoadingResult.INSTANCE)
    var primary: Result? = null
    try {
        val themes: List<ThemeNetwork> = remoteSource.getAllThemes()

        val themesMapped = themeMapper
                .toThemes(themes)

        themesMapped.forEach {
                CoroutinesRoom.execute(
                    localSource.database, true,
                    ThemeWriteTask(
                        localSource,
                        entityMapper.toCacheEntity(it),
                        0
                    )
                )
        }

        val localThemes = localSource.getAllThemes()

        localThemes.forEach {
            // A cached theme whose id is absent from the server list is written again with flag 1;
            // for example, server ids 1 and 2 against cached ids 1, 2 and 3 rewrite only theme 3.
            val restoreTheme = themes.none { it2 -> it2.id == it.id }
            if (restoreTheme) {
                CoroutinesRoom.execute(
                    localSource.database, true,
                    ThemeWriteTask(
                        localSource,
                        it,
                        1
                    )
                )
            }
        }

        primary = SuccessResult(
            entityMapper.toThemeList(
                localSource.getAllThemes()
            )
        )
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled collector does not go on to the backup
        // server.
        if (e is CancellationException) throw e
        // Fall back to the secondary remote source below
    }
    // primary is set only at the end of the try block, so an earlier failure leaves it null and
    // falls through.
    primary?.let {
        emit.emit(it)
        return
    }

    try {
        val themes = remoteDownloader.getAllThemes()

        themeMapper
                .toThemes(themes)
                .forEach {
                    CoroutinesRoom.execute(
                        localSource.database, true,
                        ThemeWriteTask(
                            localSource,
                            entityMapper.toCacheEntity(it),
                            0
                        )
                    )
                }

        val localThemes = localSource.getAllThemes()

        localThemes.forEach {
            val restoreTheme = themes.none { it2 -> it2.id == it.id }
            if (restoreTheme) {
                CoroutinesRoom.execute(
                    localSource.database, true,
                    ThemeWriteTask(
                        localSource,
                        it,
                        1
                    )
                )
            }
        }

        emit.emit(
            SuccessResult(
                entityMapper.toThemeList(
                    localSource.getAllThemes()
                )
            )
        )

    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // A null message yields "Sever_error_null".
        val reason = "Sever_error_" + e.message
        AppState.logEvent(reason)
        emit.emit(
            SuccessResult(
                entityMapper.toThemeList(
                    localSource.getAllThemes()
                )
            )
        )
    }
}
