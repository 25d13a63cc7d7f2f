/*
 * Identifies a sound by resource id and volume, with equality and hashing over both fields, so
 * equal descriptors match as set entries or map keys.
 */
package com.ixrovio.quizbattle.data.infrustructure.sound

class SoundDescriptor {
    var resId: Int
        private set
    var soundVolume: SoundVolume
        private set

    constructor(resId: Int, soundVolume: SoundVolume) {
        this.resId = resId
        this.soundVolume = soundVolume
    }

    /**
     * Falls back to SoundVolume.DEFAULT when only a resource id is given.
     */
    constructor(resId: Int) : this(resId, SoundVolume.DEFAULT)

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is SoundDescriptor) {
            return false
        }
        return this.resId == o.resId && this.soundVolume == o.soundVolume
    }

    override fun hashCode(): Int {
        return (this.resId * 31) + this.soundVolume.hashCode()
    }

    override fun toString(): String {
        return "SoundDescriptor(resId=" + this.resId + ", soundVolume=" + this.soundVolume + ")"
    }
}
