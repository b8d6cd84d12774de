// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served here): the fixed banner
// sizes and the adaptive ones (anchored adaptive height: width / 6.4, between 50 dp and the smaller
// of 90 dp and 15% of the screen height; inline adaptive: up to the screen height). Layouts name a
// size in ads:adSize ("BANNER", "SMART_BANNER", "320x50" ...).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50, "320x50_mb");
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "468x60_as");
    public static final AdSize LARGE_BANNER = new AdSize(320, 100, "320x100_as");
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "728x90_as");
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "300x250_as");
    /**
     * Unlike the SDK, this stub has no SMART_BANNER, FLUID or WIDE_SKYSCRAPER constants; a smart
     * banner comes only from the layout name "SMART_BANNER" through fromName.
     */
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    private final int width;
    private final int height;
    private final String name;

    public AdSize(int width, int height) {
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x" + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)) + "_as");
    }

    private AdSize(int width, int height, String name) {
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width == FULL_WIDTH) {
            return metrics.widthPixels;
        }
        return Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (height == AUTO_HEIGHT) {
            int heightDp = Math.round(metrics.heightPixels / metrics.density);
            return Math.round((heightDp <= 400 ? 32 : heightDp <= 720 ? 50 : 90) * metrics.density);
        }
        return Math.round(height * metrics.density);
    }

    private static int screenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        if (width <= 0) {
            return INVALID;
        }
        int maxHeight = Math.min(90, Math.round(screenHeightDp(context) * 0.15f));
        int height = Math.max(50, Math.min(maxHeight, Math.round(width / 6.4f)));
        return new AdSize(width, height, width + "x" + height + "_as");
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        if (width <= 0) {
            return INVALID;
        }
        return new AdSize(width, screenHeightDp(context), width + "x" + screenHeightDp(context) + "_as");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdSize && ((AdSize) o).width == width && ((AdSize) o).height == height && ((AdSize) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

    /** Reads the size names used in layouts (ads:adSize="BANNER", "SMART_BANNER", "320x50"...). */
    static AdSize fromName(String value) {
        if (value == null) {
            return null;
        }
        switch (value.trim()) {
            case "BANNER":
                return BANNER;
            case "FULL_BANNER":
                return FULL_BANNER;
            case "LARGE_BANNER":
                return LARGE_BANNER;
            case "LEADERBOARD":
                return LEADERBOARD;
            case "MEDIUM_RECTANGLE":
                return MEDIUM_RECTANGLE;
            case "SMART_BANNER":
                return new AdSize(FULL_WIDTH, AUTO_HEIGHT, "smart_banner");
            default:
                String[] parts = value.trim().split("x");
                if (parts.length == 2) {
                    try {
                        int w = parts[0].equals("FULL_WIDTH") ? FULL_WIDTH : Integer.parseInt(parts[0]);
                        int h = parts[1].equals("AUTO_HEIGHT") ? AUTO_HEIGHT : Integer.parseInt(parts[1]);
                        return new AdSize(w, h);
                    } catch (NumberFormatException ignored) {
                        return null;
                    }
                }
                return null;
        }
    }
}
