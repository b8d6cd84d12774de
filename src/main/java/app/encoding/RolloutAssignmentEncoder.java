/*
 * Writes a rollout assignment into an EncoderContext as four named fields. The variant, parameter
 * key and parameter value are added as objects, and the template version is added as a long.
 */
package app.encoding;

import java.io.IOException;

import serialization.EncoderContext;
import serialization.FieldKey;
import serialization.ValueEncoder;

public final class RolloutAssignmentEncoder implements ValueEncoder {

    /**
     * Holds no state between calls, so this shared instance and its static keys can be reused for
     * every assignment.
     */
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldKey rolloutVariantDescriptor = FieldKey.of("rolloutVariant");
    public static final FieldKey parameterKeyDescriptor = FieldKey.of("parameterKey");
    public static final FieldKey parameterValueDescriptor = FieldKey.of("parameterValue");
    public static final FieldKey templateVersionDescriptor = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The argument order matters: the assignment comes first, then the context. Either cast
        // can throw ClassCastException before anything is written.
        RolloutAssignment assignment = (RolloutAssignment) obj;
        EncoderContext context = (EncoderContext) obj2;
        RolloutAssignmentValue rolloutAssignment = (RolloutAssignmentValue) assignment;
        context.addObject(rolloutVariantDescriptor, rolloutAssignment.rolloutVariant);
        context.addObject(parameterKeyDescriptor, rolloutAssignment.parameterKey);
        context.addObject(parameterValueDescriptor, rolloutAssignment.parameterValue);
        // Added with addLong rather than addObject, so the version is written as a primitive
        // number.
        context.addLong(templateVersionDescriptor, rolloutAssignment.templateVersion);
    }
}
