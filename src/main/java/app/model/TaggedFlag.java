/*
 * Immutable pairing of a text label with an on/off flag; the constructor takes the flag first.
 */
package app.model;

/** 带文本标签的开关。 */
public final class TaggedFlag {
    public final String text;
    public final boolean enabled;
    public TaggedFlag(boolean enabled, String text) {
        this.text = text; this.enabled = enabled;
    }
}
