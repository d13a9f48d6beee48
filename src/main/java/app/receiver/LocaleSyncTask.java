/*
 * On Android 13 and later, checks whether AppLocalesMetadataHolderService is enabled. If it is
 * not, the task reads the current application locales, either from the platform locale service
 * reached through the first live ActivityDelegate or from the stored
 * ActivityDelegate.requestedLocales. When that list is empty, it writes the tags returned by
 * c_2.s(context) to the locale service, then enables the component. Once the component is enabled,
 * later runs skip straight to setting localesSynced, which every run sets, including runs on older
 * API levels.
 */
package app.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;

import locale.AppLocaleList;
import locale.LocaleSupport;
import locale.PlatformLocaleList;

/**
 * 本地化同步任务类，在 Android 13+ 系统上同步应用语言环境。
 *
 * 若语言元数据服务组件尚未启用：
 * 1. 获取当前应用的语言列表
 * 2. 列表为空时，把从 context 取得的语言标签写入系统 locale 服务
 * 3. 启用该组件
 */
public final class LocaleSyncTask implements Runnable {
    // 应用上下文，用于访问系统服务
    public final Context context;

    /**
     * 构造函数，初始化任务执行的上下文环境
     * @param context 用于访问系统服务和组件状态
     */
    public LocaleSyncTask(Context context) {
        // The task keeps this context for its lifetime. run uses it for the package manager, the
        // component name and the final locale write.
        this.context = context;
    }

    /**
     * 执行系统语言环境同步操作
     *
     * 仅在 Android 13+ (TIRAMISU) 及更高版本上执行同步；
     * 无论是否执行，最后都会设置同步完成标志。
     */
    @Override
    public final void run() {
        // 仅在 Android 13+ 上执行此操作
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 获取必要的组件以进行系统交互和状态跟踪
            final Context context = this.context;
            // The component is named by a string, so no class reference is needed. Its enabled
            // state serves as the persistent record that the sync has already run.
            final ComponentName componentName =
                    new ComponentName(
                            context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            final PackageManager packageManager = context.getPackageManager();
            final int componentEnabledSetting =
                    packageManager.getComponentEnabledSetting(componentName);

            // 如果组件已启用，则同步已经完成
            if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                final AppLocaleList appLocales;

                // 获取当前应用相关的语言环境
                if (LocaleSupport.isPlatformAvailable()) {
                    // 通过第一个带有 context 的 delegate 获取系统 locale 服务
                    Object systemService = null;
                    // The delegates are held through weak references, and cleared ones return null
                    // and are skipped. The first delegate with a non-null context supplies the
                    // locale service, and the loop then stops.
                    for (Object reference : ActivityDelegate.activeDelegates) {
                        ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) reference).get();
                        if (delegate != null) {
                            Context appContext = ((ActivityDelegateImpl) delegate).context;
                            if (appContext != null) {
                                systemService = appContext.getSystemService("locale");
                                break;
                            }
                        }
                    }
                    if (systemService != null) {
                        LocaleList platformLocales = LocaleServiceHelper.getLocales(systemService);
                        appLocales = new AppLocaleList(new PlatformLocaleList(platformLocales));
                    } else {
                        // With no live delegate that has a context, the list is EMPTY. The
                        // empty-list branch below then writes the locales.
                        appLocales = AppLocaleList.EMPTY;
                    }
                } else {
                    // 使用当前存储的语言列表
                    AppLocaleList storedAppLocales = ActivityDelegate.requestedLocales;
                    // A null stored list counts as empty, so it also leads to the write below.
                    if (storedAppLocales == null) {
                        storedAppLocales = AppLocaleList.EMPTY;
                    }
                    appLocales = storedAppLocales;
                }

                // 如果未获取到语言信息，则使用从 context 取得的语言标签
                if (appLocales.locales.isEmpty()) {
                    // 把语言标签解析后写入系统 locale 服务
                    final String serialized = com.bumptech.glide.c_2.s(context);
                    // This write uses the task's own context rather than a delegate's. A null
                    // service skips the write, but the component is still enabled afterwards.
                    final Object systemService = context.getSystemService("locale");
                    if (systemService != null) {
                        LocaleServiceHelper.setLocales(systemService,
                                LocaleTags.parse(serialized));
                    }
                }
                // 启用组件，标记同步已完成
                packageManager.setComponentEnabledSetting(
                        componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
        // 设置标志位表明语言同步任务已执行
        ActivityDelegate.localesSynced = true;
    }
}
