/*
 * Immutable onboarding page holding id, image, title and type, with equality and hashing over all
 * four.
 */
package com.jalmezo.callscreen.model;

/**
 * One onboarding page: an image with a title (type 0), or the category grid page (type 1).
 */
public final class Onboarding {
    private final int id;
    private final int image;
    private final String title;
    private final int type;

    public Onboarding(int id, int image, String title, int type) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }

    public final int getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Onboarding)) {
            return false;
        }
        Onboarding onboarding = (Onboarding) other;
        // title is compared by calling equals on it, so a null title here throws
        // NullPointerException; hashCode does too.
        return this.id == onboarding.id && this.image == onboarding.image && this.title.equals(onboarding.title) && this.type == onboarding.type;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the same four fields. For example, id 1, image 2
        // and type 0 give (1023 + title hash) * 31.
        return ((((this.id * 31) + this.image) * 31 + this.title.hashCode()) * 31) + this.type;
    }
}
