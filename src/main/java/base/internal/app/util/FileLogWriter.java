package base.internal.app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes log lines handed over by the logger's disk strategy (Message.obj is the formatted line)
 * on its own looper. Lines go to logs_0.csv, logs_1.csv, … in folder; a file is left for the next
 * once it reaches maxFileSize bytes.
 */
public class FileLogWriter extends Handler {

    public final String folder;
    public final int maxFileSize;

    public FileLogWriter(Looper looper, String folder, int maxFileSize) {
        super(looper);
        this.folder = folder;
        this.maxFileSize = maxFileSize;
    }

    @Override
    public void handleMessage(Message msg) {
        String content = (String) msg.obj;
        FileWriter writer = null;
        try {
            writer = new FileWriter(getLogFile(), true);
            writer.append(content);
            writer.flush();
        } catch (IOException e) {
            // A failed write loses the line; there is nowhere else to report it.
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    private File getLogFile() {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        int index = 0;
        File file = new File(dir, "logs_" + index + ".csv");
        while (file.exists() && file.length() >= maxFileSize) {
            index++;
            file = new File(dir, "logs_" + index + ".csv");
        }
        return file;
    }
}
