/*
 * Opens a classpath sound resource as a stream in the constructor, then play() copies that stream
 * in 1 KB chunks to a line opened in the stream's own format. play() does not return until the
 * sound has finished. The stream is never reset, so a second play() on the same object starts at
 * its end and writes nothing.
 */
package com.study.tank;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

/**
 * Plays a WAV from the classpath once through javax.sound.sampled. The WAVs under resources/audio
 * are short silent placeholders.
 */
public class Audio {
    private AudioInputStream audioInputStream;

    public Audio(String path) {
        try {
            audioInputStream = AudioSystem.getAudioInputStream(Audio.class.getClassLoader().getResource(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play() {
        try {
            AudioFormat format = audioInputStream.getFormat();
            SourceDataLine line = AudioSystem.getSourceDataLine(format);
            line.open(format);
            line.start();
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which stops the loop; a read of 0 bytes
            // would also end it.
            while ((len = audioInputStream.read(buffer)) > 0) {
                line.write(buffer, 0, len);
            }
            // drain blocks until the queued bytes have played, so closing the line before it would
            // cut off the tail of the sound.
            line.drain();
            line.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
