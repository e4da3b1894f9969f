/*
 * Stand-in for the reader library (com.nurmemet.readbook): reads a text file as UTF-8.
 */
package com.nurmemet.readbook.c;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class e_2 {
    /**
     * The file's text, or an empty text when it can't be read.
     */
    public static String a(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
