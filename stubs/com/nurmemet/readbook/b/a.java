/*
 * Stand-in for the reader library (com.nurmemet.readbook): told of each page turn, with the 1-based
 * page shown, the page count and the share of the book read so far.
 */
package com.nurmemet.readbook.b;

public interface a {
    void b(int currentPage, int totalPage, float progress);
}
