/*
 * Enumerates the paired emotes, each with a lookup id, a readable phrase and a duration number,
 * and maps text back to a constant through a case-insensitive search on the id.
 */
package com.galvavex.particle;

public enum EmoteType {
    HOLD_HANDS("hold_hands", "holding hands", 200),
    HUG("hug", "hugging", 100),
    DANCE("dance", "dancing together", 300),
    KISS("kiss", "sharing a kiss", 60),
    HIGH_FIVE("high_five", "high fiving", 20),
    CHEST_BUMP("chest_bump", "chest bumping", 30),
    SLOW_DANCE("slow_dance", "slow dancing", 400),
    POSE("pose", "posing together", 100),
    BLUSH("blush", "blushing at each other", 80),
    WAVE("wave", "waving together", 40),
    SPIN("spin", "spinning together", 150),
    CARRY("carry", "carrying each other", 500),
    LEAN("lean", "leaning on each other", 300),
    FOREHEAD_TOUCH("forehead_touch", "touching foreheads", 120),
    HAND_KISS("hand_kiss", "kissing hand", 80),
    CUDDLE("cuddle", "cuddling", 400),
    FIST_BUMP("fist_bump", "fist bumping", 20),
    NOSE_BOOP("nose_boop", "booping noses", 50),
    ESKIMO_KISS("eskimo_kiss", "rubbing noses", 100),
    PIGGYBACK("piggyback", "piggyback ride", 400),
    DIP("dip", "dancing dip", 150),
    SPARKLE("sparkle", "sparkling together", 200);
    
    public final String id;
    public final String displayName;
    public final int duration;
    
    EmoteType(String id, String displayName, int duration) {
        this.id = id;
        this.displayName = displayName;
        this.duration = duration;
    }
    
    /**
     * Scans the constants in declaration order, comparing ids without regard to case, so "HUG" or
     * "Hug" yields HUG; unmatched text falls back to HOLD_HANDS rather than failing, including
     * null (equalsIgnoreCase returns false for it) or "hug " with a trailing space.
     */
    public static EmoteType fromString(String str) {
        for (EmoteType type : values()) {
            if (type.id.equalsIgnoreCase(str)) {
                return type;
            }
        }
        return HOLD_HANDS;
    }
}
