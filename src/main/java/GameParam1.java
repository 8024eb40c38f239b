/*
 * Keeps the player's settings and progress and stores them in the MIDP record store "Digeebird" as
 * three records. Record 1 is one byte for sound and record 2 one byte for vibration. Record 3
 * holds the progress fields packed by compressToByte. saveParamsToDB(flag) counts the records to
 * choose between appending and overwriting, writes records 1 and 2, and writes record 3 only when
 * flag is true. readParamsFromDB reads the three records back; when the store holds fewer than
 * three, it resets the fields and writes a full set.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

class GameParam1 {

    /**
     * Packed into record 3 together with isResumable, ispaused, unlocklevel and unlockRoom.
     */
    public int maxscore = 0;
    /**
     * Saved in record 1 as byte 1 when sound is on (soundoff false) and 0 when it is off.
     */
    public boolean soundoff;
    public boolean vibrationoff;
    public boolean ispaused;
    public boolean isResumable;
    public int unlocklevel = 1;
    public int unlockRoom = 1;
    /**
     * saveParamsToDB sets this before its insertData calls: true means some records are still
     * absent and may be appended.
     */
    boolean dbFlag;

    /**
     * Writes 4 + 1 + 1 + 4 + 4 = 14 bytes (big-endian ints, one byte per boolean) in the order
     * expandToVars reads them. If a write throws, the result is null.
     */
    byte[] compressToByte() {

        byte[] retByteArray = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DataOutputStream out = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            out = new DataOutputStream(byteArrayOutputStream);
            out.writeInt(maxscore);
            out.writeBoolean(isResumable);
            out.writeBoolean(ispaused);
            out.writeInt(unlocklevel);
            out.writeInt(unlockRoom);
            retByteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception exception) {
        } finally {
            // Each close has its own try, so a failure closing one stream still lets the other
            // close.
            try {
                out.close();
            } catch (Exception e) {
            }
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {
            }
        }
        return retByteArray;
    }

    /**
     * Reads the fields in the order compressToByte wrote them. A short buffer stops at the failing
     * read, and only the fields read before it change. For example, a 10-byte buffer sets
     * maxscore, isResumable, ispaused and unlocklevel but leaves unlockRoom unchanged.
     */
    void expandToVars(byte[] buf) {
        DataInputStream in = null;
        try {
            in = new DataInputStream(new ByteArrayInputStream(buf));
            maxscore = in.readInt();
            isResumable = in.readBoolean();
            ispaused = in.readBoolean();
            unlocklevel = in.readInt();
            unlockRoom = in.readInt();
        } catch (Exception exception) {
        } finally {
            try {
                in.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * With dbFlag set, a record postion that the store does not hold yet is appended, which gives
     * it id postion as records are written in order 1, 2, 3. Otherwise record postion is
     * overwritten. Errors are dropped.
     */
    private void insertData(RecordStore db, byte buf[], int postion) {

        try {
            // Example: the store holds only record 1, so getNextRecordID is 2. Position 1 is
            // overwritten, and positions 2 and 3 are appended, taking ids 2 and 3.
            if (dbFlag != false && postion >= db.getNextRecordID()) {
                db.addRecord(buf, 0, buf.length);
            } else {
                db.setRecord(postion, buf, 0, buf.length);
            }
        } catch (final RecordStoreNotFoundException exception) {
        } catch (final java.lang.Exception exception) {
        }
    }

    /**
     * Writes only the sound and vibration records and leaves progress record 3 unchanged.
     */
    public void saveSettings() {
        saveParamsToDB(false);
    }

    public void saveParamsToDB() {
        saveParamsToDB(true);
    }

    public void saveParamsToDB(boolean flag) {

        // One buffer serves both one-byte records; it is refilled before each write.
        byte[] bytebuffer = new byte[1];
        RecordStore db = null;
        try {
            db = RecordStore.openRecordStore("Digeebird", true);
            int size = db.getNumRecords();

            // Fewer than three records means the missing ones are appended, relying on the store
            // numbering records 1, 2, 3.
            if (size < 3) {
                dbFlag = true;
            } else {
                dbFlag = false;
            }

            if (soundoff == false) {
                bytebuffer[0] = 1;
            } else {
                bytebuffer[0] = 0;
            }
            insertData(db, bytebuffer, 1);

            if (vibrationoff == false) {
                bytebuffer[0] = 1;
            } else {
                bytebuffer[0] = 0;
            }
            insertData(db, bytebuffer, 2);
            // With flag false on a store that has fewer than three records, record 3 is not
            // created, so the next readParamsFromDB still finds fewer than three records and
            // resets.
            if (flag) {

                insertData(db, compressToByte(), 3);
            }
            db.closeRecordStore();

        } catch (Exception e) {
        }
    }

    public void readParamsFromDB() {
        RecordStore db = null;
        try {
            db = RecordStore.openRecordStore("Digeebird", true);
            int size = db.getNumRecords();
            // initParam leaves unlocklevel and unlockRoom unchanged, so the full save writes their
            // current values (1 at start).
            if (size < 3) {
                db.closeRecordStore();
                initParam();
                this.saveParamsToDB();
                return;
            }

            byte[] bytebuffer;
            bytebuffer = db.getRecord(1);
            // Any byte other than 1 counts as off.
            if (bytebuffer[0] == 1) {
                soundoff = false;
            } else {
                soundoff = true;
            }
            bytebuffer = db.getRecord(2);
            if (bytebuffer[0] == 1) {
                vibrationoff = false;
            } else {
                vibrationoff = true;
            }
            expandToVars(db.getRecord(3));
            db.closeRecordStore();

        } catch (Exception e) {
            // If openRecordStore itself threw, db is still null, and the failed close is caught
            // here. Fields read before the failure keep their new values.
            try {
                db.closeRecordStore();
            } catch (Exception e2) {
            }
        }
    }

    public void defaultParam() {
        ispaused = true;
    }

    /**
     * Resets pause, resume, score, sound and vibration, but not the unlock fields.
     */
    public void initParam() {
        defaultParam();
        this.isResumable = false;
        this.maxscore = 0;
        this.soundoff = false;
        this.vibrationoff = false;
    }

    public void setLevel(int x) {
        ispaused = true;
    }
}
