/*
 * Typed reads and writes over one SharedPreferences file and its editor. Each getter returns a
 * fixed default when its key is absent (false, an empty string or 0). Each setter puts one key and
 * commits at once, so a later read sees the new value. Keys pair up across members, such as
 * pathSave for saveUrl and getSavePath, and isAnswer, isEnded and isRate for their getter and
 * setter.
 */
package app.billing;

import android.content.SharedPreferences;

public final class PrefsStore {
    /**
     * Shared by every setter; each commit also writes any change other code left pending on this
     * editor.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;
    // The same preferences, under the name most readers use.
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences prefs, SharedPreferences.Editor editor) {
        super();
        this.prefs = prefs;
        this.preferences = prefs;
        this.editor = editor;
    }

    public final boolean isPremium() {
        // An absent key reads as not premium; getPremium is the variant that can tell an absent
        // key from false.
        return this.prefs.getBoolean("isPremium", false);
    }

    public final String getSavePath() {
        return this.prefs.getString("pathSave", "");
    }

    public final String getContactColor() {
        return this.prefs.getString("contactColor", "");
    }

    public final int getRequestPermissionCount() {
        // 0 before any count has been stored.
        return this.prefs.getInt("countRequestPermission", 0);
    }

    public final void setAnswered(boolean valueAnswered) {
        // commit blocks the calling thread until the write finishes and returns whether it
        // succeeded; that result is dropped here.
        this.editor.putBoolean("isAnswer", valueAnswered).commit();
    }

    public final void setShowCall(boolean valueShowCall) {
        this.editor.putBoolean("isShowCall", valueShowCall).commit();
    }

    public final boolean isAnswered() {
        return this.prefs.getBoolean("isAnswer", false);
    }

    public final boolean isEnded() {
        return this.prefs.getBoolean("isEnded", false);
    }

    public final void setEnded(boolean valueEnded) {
        this.editor.putBoolean("isEnded", valueEnded).commit();
    }

    public final void setCallActive(boolean valueCallActive) {
        this.editor.putBoolean("isCallActive", valueCallActive).commit();
    }

    /**
     * null while "isPremium" has never been written (premium state unknown), else its value.
     */
    public final Boolean getPremium() {
        return this.prefs.contains("isPremium") ? Boolean.valueOf(this.prefs.getBoolean("isPremium", false)) : null;
    }

    // The other-version screens' names for the theme keys that PreviewAction writes.
    public final boolean isDark() {
        return this.prefs.getBoolean("isDark", false);
    }

    public final void setAnswer(int answer) {
        this.editor.putInt("answer", answer).commit();
    }

    public final void setCancel(int cancel) {
        this.editor.putInt("cancel", cancel).commit();
    }

    public final void setJsonAnswer(String jsonAnswer) {
        this.editor.putString("jsonAnswer", jsonAnswer).commit();
    }

    public final void setJsonCancel(String jsonCancel) {
        this.editor.putString("jsonCancel", jsonCancel).commit();
    }

    public final void setAnimation(boolean isAnimation) {
        this.editor.putBoolean("isAnimation", isAnimation).commit();
    }

    public final void saveUrl(String url) {
        // Writes the key getSavePath reads, so a saved url comes back from it.
        this.editor.putString("pathSave", url).commit();
    }

    public final int getCountOpenApp() {
        return this.prefs.getInt("countOpenApp", 0);
    }

    // The rate flag the splash reads ("isRate").
    public final boolean getRate() {
        // false until setRate(true) has run.
        return this.prefs.getBoolean("isRate", false);
    }

    public final void setRate(boolean rate) {
        this.editor.putBoolean("isRate", rate).commit();
    }
}
