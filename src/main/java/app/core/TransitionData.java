/*
 * Immutable value holding optional fade, slide, size-change and scale parts, a hold flag and a map
 * of extra effects. equals, hashCode and toString all cover the same six fields, so two instances
 * with equal parts compare equal.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final Scale scale;
    public final Fade fade;
    public final Slide slide;
    public final ChangeSize changeSize;
    public final Map effectsMap;
    public final boolean hold;

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    public TransitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, LinkedHashMap effects, int mask) {
        // Each mask bit changes one part. Bits 1, 2, 4 and 8 drop fade, slide, changeSize and
        // scale, bit 64 replaces effects with an empty map, and bit 0x20 turns hold off. Example:
        // mask 0x21 gives a null fade and hold false and keeps the other arguments.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 64) != 0 ? Empties.EMPTY_MAP : effects);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData transitionData)) {
            return false;
        }
        if (!ComposeUtils.equal(this.fade, transitionData.fade)) {
            return false;
        }
        if (!ComposeUtils.equal(this.slide, transitionData.slide)) {
            return false;
        }
        if (!ComposeUtils.equal(this.changeSize, transitionData.changeSize)) {
            return false;
        }
        if (!ComposeUtils.equal(this.scale, transitionData.scale) || this.hold != transitionData.hold) {
            return false;
        }
        return ComposeUtils.equal(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        Fade fade = this.fade;
        // A null part contributes 0, so instances with the same parts missing hash alike.
        int i = (fade == null ? 0 : fade.hashCode()) * 31;
        Slide slide = this.slide;
        int i2 = (i + (slide == null ? 0 : slide.hashCode())) * 31;
        ChangeSize changeSize = this.changeSize;
        int i3 = (i2 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        Scale scale = this.scale;
        // 961 is 31*31, which folds two 31-steps with a zero term between them. hold adds 1231 or
        // 1237, the same values as Boolean.hashCode.
        return ((((i3 + (scale != null ? scale.hashCode() : 0)) * 961) + (this.hold ? 1231 : 1237)) * 31) + this.effectsMap.hashCode();
    }

    @Override
    public final String toString() {
        // veil is always printed as null, because the class holds no such field.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
