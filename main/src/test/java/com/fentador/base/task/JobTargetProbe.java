package com.fentador.base.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The target of a "class" job: each run makes a new instance and records the arguments it got.
 */
public class JobTargetProbe {

    static final List<List<Object>> CALLS = new CopyOnWriteArrayList<>();

    public void hit(String text, Long number, Integer count, Boolean flag) {
        CALLS.add(List.of(text, number, count, flag));
    }
}
