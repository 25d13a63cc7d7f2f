/*
 * Abstract base for a value tagged with an int of flags and a fixed kind; subclasses read, write
 * and segment data against a SQLite database. For kind 1, toString shows flags as four characters.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Tagged value implementation. */
public abstract class TaggedValue {

    public int flags;

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set in flags; a flag of 0 always passes.
        return (flags & flag) == flag;
    }

    public final int kind;

    public abstract void writeBody(SupportSQLiteDatabase db);

    public abstract int readInt(int i);

    public abstract void flush(SupportSQLiteDatabase db);

    public abstract void beginSegment(SupportSQLiteDatabase db);

    public abstract int peekByte(int offset);

    public abstract void endSegment(SupportSQLiteDatabase db);

    public abstract int getPosition();

    public abstract int getLength();

    public abstract int getCount();

    public abstract int getCapacity();

    public abstract int getOffset();

    public abstract void writeHeader(SupportSQLiteDatabase db);

    public abstract NamedFlag readNext(SupportSQLiteDatabase db);

    public abstract int skipBytes(int skipped);

    public static String toFourCc(int i) {
        // Each byte, highest first, becomes one char; 0x41424344 gives "ABCD".
        return "" + ((char) ((i >> 24) & 255)) + ((char) ((i >> 16) & 255)) + ((char) ((i >> 8) & 255)) + ((char) (i & 255));
    }

    public static int getFirstByte(int i) {
        // Masking keeps the result in 0..255 even when i is negative.
        return (i >> 24) & 255;
    }

    public TaggedValue(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * flags stays 0 and kind is 2, so toString uses Object's form.
     */
    public TaggedValue() {
        this.kind = 2;
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
