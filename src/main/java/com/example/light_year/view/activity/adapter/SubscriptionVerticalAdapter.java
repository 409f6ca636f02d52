/*
 * Declares an empty class with no members or behavior.
 */
package com.example.light_year.view.activity.adapter;

public class SubscriptionVerticalAdapter {}
