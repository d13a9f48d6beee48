/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which is not served: only the
 * members the app calls. No native ad is ever loaded; every load reports an error.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
