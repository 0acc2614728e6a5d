package com.priroro.com.utils;

/**
 * Callback through which the dialogs report a choice back to the screen that opened them: a text
 * (a name, a label, "1"/"2" for a choice) through input, a number (a list index, an id, a step)
 * through inputInt.
 */
public interface ReDate {

    void input(String string);

    void inputInt(int value);
}
