/*
 * Plain value holder with no behaviour beyond null-checked getters and setters; it overrides
 * neither equals nor hashCode, so two instances holding the same five strings still compare by
 * identity.
 */
package com.jalmezo.callscreen.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder of five strings, price included, which is kept as text. Every constructor
 * argument and setter value passes through Intrinsics.checkNotNullParameter with its name before it is stored, so all
 * five are set together at construction.
 */
public final class ItemIapp {
    private String name;
    private String price;
    private String id;
    private String type;
    private String content;

    /**
     * All five checks run before any assignment, so a null argument throws before any field is
     * written.
     */
    public ItemIapp(String name, String price, String id, String type, String content) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        this.name = name;
        this.price = price;
        this.id = id;
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }

    public final void setContent(String content) {
        // Setters report a null under the name "<set-?>" instead of the property name, so the
        // message alone won't say which field was involved.
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPrice(String price) {
        // Any text is accepted; the price is neither parsed nor format-checked here.
        Intrinsics.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
