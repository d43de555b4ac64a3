/*
 * Fixed-size ring of bytes with separate read and write positions that each wrap back to 0 at
 * capacity. readByte, writeByte and clear hold bufferLock around one step. The Unlocked variants
 * do the same work with no locking. The buffer counts as empty when the two positions are equal.
 */
package com.melvaren.btp;

public class CircularByteBuffer {
    private final Object bufferLock = new Object();
    int capacity;
    byte[] buffer;
    int writeIndex = 0;
    int readIndex = 0;

    public CircularByteBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new byte[this.capacity];
    }

    public byte readByte() {
        byte b;
        synchronized (this.bufferLock) {
            b = readByteUnlocked();
        }
        return b;
    }

    public void writeByte(byte b) {
        synchronized (this.bufferLock) {
            writeByteUnlocked(b);
        }
    }

    /**
     * Example with capacity 4: reading index 3 moves readIndex to 4, which is past 3, so it
     * returns to 0.
     */
    public byte readByteUnlocked() {
        byte[] bArr = this.buffer;
        int i = this.readIndex;
        this.readIndex = i + 1;
        byte ret = bArr[i];
        // Wrap around at the end of the buffer
        if (this.readIndex > this.capacity - 1) {
            this.readIndex = 0;
        }
        return ret;
    }

    public void writeByteUnlocked(byte b) {
        byte[] bArr = this.buffer;
        int i = this.writeIndex;
        this.writeIndex = i + 1;
        bArr[i] = b;
        // Wrap around at the end of the buffer
        if (this.writeIndex > this.capacity - 1) {
            this.writeIndex = 0;
        }
    }

    public void clear() {
        synchronized (this.bufferLock) {
            resetIndices();
        }
    }

    public void resetIndices() {
        this.readIndex = 0;
        this.writeIndex = 0;
    }

    public boolean isEmpty() {
        return this.readIndex == this.writeIndex;
    }
}
