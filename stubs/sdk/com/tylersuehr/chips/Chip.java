// Stand-in for com.tylersuehr.chips.Chip (chips-input-layout library, not served by the
// registry): one entry of a ChipsInputLayout. Only what the app reads: its text value.
package com.tylersuehr.chips;

public class Chip {

    private final String value;

    public Chip(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Chip && (value == null ? ((Chip) o).value == null : value.equals(((Chip) o).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
