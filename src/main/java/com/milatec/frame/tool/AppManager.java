/*
 * Tracks live activities on a stack: BaseAty pushes each one in onCreate and removes it in
 * onDestroy. currentActivity therefore gives the latest created activity that is still alive, or
 * null when there is none.
 */
package com.milatec.frame.tool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The live activities, the newest on top.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }

    public void killActivity(Class<?> cls) {
        // Walks a copy of the stack, so the stack may change while activities are finished. Only
        // an exact class match is finished; subclasses of cls are not.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
