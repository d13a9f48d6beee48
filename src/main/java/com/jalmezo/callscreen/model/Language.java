package com.jalmezo.callscreen.model;

/**
 * One entry of the language list: the name shown to the user and whether it is the chosen one.
 * Its code sits at the same index in LanguageFragment.languageCodes.
 */
public final class Language {
    private final String name;
    private boolean isSelect;

    public Language(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
