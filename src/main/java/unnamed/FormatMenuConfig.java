/*
 * Immutable value holding, for each of six text-formatting actions (bold, italic, underline,
 * strikethrough, spoiler, link), whether it is enabled and its label. equals, hashCode and
 * toString cover all twelve fields, so two configs are equal only when every flag and label
 * matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormatMenuConfig {
    /**
     * Each flag is paired with the label field after it, and every method below handles the pairs
     * in this order.
     */
    public final boolean boldEnabled;
    public final String boldLabel;
    public final boolean italicEnabled;
    public final String italicLabel;
    public final boolean underlineEnabled;
    public final String underlineLabel;
    public final boolean strikethroughEnabled;
    public final String strikethroughLabel;
    public final boolean spoilerEnabled;
    public final String spoilerLabel;
    public final boolean linkEnabled;
    public final String linkLabel;

    /**
     * Default: every action enabled, every label empty.
     */
    public FormatMenuConfig() {
        this(true, "", true, "", true, "", true, "", true, "", true, "");
    }

    /**
     * Arguments come in flag and label pairs, in the same order as the fields.
     */
    public FormatMenuConfig(boolean boldEnabled, String boldLabel, boolean italicEnabled, String italicLabel, boolean underlineEnabled, String underlineLabel, boolean strikethroughEnabled, String strikethroughLabel, boolean spoilerEnabled, String spoilerLabel, boolean linkEnabled, String linkLabel) {
        this.boldEnabled = boldEnabled;
        this.boldLabel = boldLabel;
        this.italicEnabled = italicEnabled;
        this.italicLabel = italicLabel;
        this.underlineEnabled = underlineEnabled;
        this.underlineLabel = underlineLabel;
        this.strikethroughEnabled = strikethroughEnabled;
        this.strikethroughLabel = strikethroughLabel;
        this.spoilerEnabled = spoilerEnabled;
        this.spoilerLabel = spoilerLabel;
        this.linkEnabled = linkEnabled;
        this.linkLabel = linkLabel;
    }

    /**
     * Compares pairs in declaration order and stops at the first mismatch; labels use the
     * null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatMenuConfig)) {
            return false;
        }
        FormatMenuConfig formatMenuConfig = (FormatMenuConfig) obj;
        if (this.boldEnabled != formatMenuConfig.boldEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.boldLabel, formatMenuConfig.boldLabel)) {
            return false;
        }
        if (this.italicEnabled != formatMenuConfig.italicEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.italicLabel, formatMenuConfig.italicLabel)) {
            return false;
        }
        if (this.underlineEnabled != formatMenuConfig.underlineEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.underlineLabel, formatMenuConfig.underlineLabel)) {
            return false;
        }
        if (this.strikethroughEnabled != formatMenuConfig.strikethroughEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strikethroughLabel, formatMenuConfig.strikethroughLabel)) {
            return false;
        }
        if (this.spoilerEnabled != formatMenuConfig.spoilerEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spoilerLabel, formatMenuConfig.spoilerLabel)) {
            return false;
        }
        if (this.linkEnabled != formatMenuConfig.linkEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkLabel, formatMenuConfig.linkLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31 between steps. It starts from
     * the bold flag's hash times 31 and alternates string and boolean mixers up to linkEnabled.
     * The linkLabel hash is then added with no final multiply. linkLabel.hashCode() is called
     * directly, so that label must be non-null.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtils.mixBoolean(HashMixer.mixString(HashUtils.mixBoolean(HashMixer.mixString(HashUtils.mixBoolean(HashMixer.mixString(HashUtils.mixBoolean(HashMixer.mixString(HashUtils.mixBoolean(HashMixer.mixString(Boolean.hashCode(this.boldEnabled) * 31, 31, this.boldLabel), 31, this.italicEnabled), 31, this.italicLabel), 31, this.underlineEnabled), 31, this.underlineLabel), 31, this.strikethroughEnabled), 31, this.strikethroughLabel), 31, this.spoilerEnabled), 31, this.spoilerLabel), 31, this.linkEnabled);
        return this.linkLabel.hashCode() + hash;
    }

    /**
     * Produces FormatMenuConfig(bold=true, boldLabel=..., ...): flags appear under short names,
     * labels under their field names, and a null label prints as null.
     */
    @Override
    public final String toString() {
        boolean bold = this.boldEnabled;
        String boldText = this.boldLabel;
        boolean italic = this.italicEnabled;
        String italicText = this.italicLabel;
        boolean underline = this.underlineEnabled;
        String underlineText = this.underlineLabel;
        boolean strikethrough = this.strikethroughEnabled;
        String strikethroughText = this.strikethroughLabel;
        boolean spoiler = this.spoilerEnabled;
        String spoilerText = this.spoilerLabel;
        boolean link = this.linkEnabled;
        String linkText = this.linkLabel;
        StringBuilder sb = new StringBuilder("FormatMenuConfig(bold=");
        sb.append(bold);
        sb.append(", boldLabel=");
        sb.append(boldText);
        sb.append(", italic=");
        sb.append(italic);
        sb.append(", italicLabel=");
        sb.append(italicText);
        sb.append(", underline=");
        sb.append(underline);
        sb.append(", underlineLabel=");
        sb.append(underlineText);
        sb.append(", strikethrough=");
        sb.append(strikethrough);
        sb.append(", strikethroughLabel=");
        sb.append(strikethroughText);
        sb.append(", spoiler=");
        sb.append(spoiler);
        sb.append(", spoilerLabel=");
        sb.append(spoilerText);
        sb.append(", link=");
        sb.append(link);
        sb.append(", linkLabel=");
        sb.append(linkText);
        sb.append(")");
        return sb.toString();
    }
}
