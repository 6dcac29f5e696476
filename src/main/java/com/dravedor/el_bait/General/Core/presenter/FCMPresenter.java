/*
 * Declares an empty public presenter class with no members.
 */
package com.dravedor.el_bait.General.Core.presenter;

public class FCMPresenter {

}
