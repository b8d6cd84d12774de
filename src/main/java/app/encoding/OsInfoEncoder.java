/*
 * Writes an operating-system record into an EncoderContext as four named fields: platform as an
 * int, version and build version as objects, and the jailbroken flag as a boolean.
 */
package app.encoding;

import java.io.IOException;

import serialization.EncoderContext;
import serialization.FieldKey;
import serialization.ValueEncoder;

public final class OsInfoEncoder implements ValueEncoder {

    /**
     * The encoder keeps no per-call state, so this one instance and the static keys serve every
     * call.
     */
    public static final OsInfoEncoder INSTANCE = new OsInfoEncoder();
    public static final FieldKey platformDescriptor = FieldKey.of("platform");
    public static final FieldKey versionDescriptor = FieldKey.of("version");
    public static final FieldKey buildVersionDescriptor = FieldKey.of("buildVersion");
    public static final FieldKey jailbrokenDescriptor = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The record must come first and the context second; a wrong type throws
        // ClassCastException before any field is written.
        OperatingSystem operatingSystem = (OperatingSystem) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Only OperatingSystemValue exposes the four fields, so any other OperatingSystem fails
        // this cast.
        OperatingSystemValue osData = (OperatingSystemValue) operatingSystem;
        context.addInt(platformDescriptor, osData.platform);
        context.addObject(versionDescriptor, osData.version);
        context.addObject(buildVersionDescriptor, osData.buildVersion);
        context.addBoolean(jailbrokenDescriptor, osData.jailbroken);
    }
}
