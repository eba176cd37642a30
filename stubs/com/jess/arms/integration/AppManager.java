/** Stand-in for MVPArms (not served by any registry): the activity manager the presenters are given; ArmsUtils finds and closes the activities through utilcodex. */
package com.jess.arms.integration;

/**
 * Empty here; MVPArms' AppManager keeps the activity list itself.
 */
public final class AppManager {
}
