/*
 * Static wrappers over newer Android framework calls, each forwarding its arguments to one
 * platform method with some arguments fixed: rounded-corner lookup, clamp-tiled blur effects, font
 * builders, shaping a single space, content-info builders and package checksum requests. The class
 * keeps no state and every method is static and independent, so call order does not matter.
 */
package app.alarm;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzatp;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class AndroidApiWrappers {
    /**
     * Position 1 is the top-right corner in the platform's RoundedCorner constants; the result is
     * null when the display has no rounded corner there.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static RenderEffect createBlurEffect(float f, float f2, RenderEffect renderEffect) {
        // CLAMP tiling repeats edge pixels, so the blur does not fade to transparent at the
        // bounds.
        return RenderEffect.createBlurEffect(f, f2, renderEffect, Shader.TileMode.CLAMP);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Index 0 is the first glyph of the shaped run.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character run " " (range 0..1, context 0..1) at origin 0,0,
        // left-to-right, with the paint's typeface; getFirstFont can then read the font chosen for
        // that glyph.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left corner in the platform's RoundedCorner constants; null means
        // no rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws
            PackageManager.NameNotFoundException, CertificateEncodingException {
        // Requests checksums for package str without splits (false) and with required-type mask 8;
        // the list holds the trusted installer certificates, and results arrive later through the
        // listener.
        packageManager.requestChecksums(str, false, 8, arrayList, onChecksumsReadyListener);
    }

    public static void requestChecksumsWithCallback(PackageManager packageManager, String str, ArrayList arrayList, zzatp zzatpVar) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Same request as requestChecksums, with zzatpVar passed as the listener.
        packageManager.requestChecksums(str, false, 8, arrayList, zzatpVar);
    }

    public static void requestChecksumsList(PackageManager packageManager, String str, List list, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Accepts any List rather than an ArrayList; arguments otherwise match requestChecksums.
        packageManager.requestChecksums(str, false, 8, list, onChecksumsReadyListener);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        // Replaces any effect already on the node; null clears it.
        renderNode.setRenderEffect(renderEffect);
    }
}
