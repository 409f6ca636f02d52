/*
 * Wraps the about-screen layout so callers reach its image, three text views, root layout and
 * title bar through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each child by ID, wraps the title bar in its own
 * binding and returns one object holding them all. bind also accepts a tree inflated elsewhere. A
 * missing child makes bind throw before any object exists, so a returned binding has every field
 * set.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final TextView aboutVersionNumber;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout activityAboutMaxLayout;

  @NonNull
  public final TextView activityAboutTokenText;

  @NonNull
  public final TextView oaidText;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView aboutImg,
      @NonNull TextView aboutVersionNumber, @NonNull RelativeLayout activityAboutMaxLayout,
      @NonNull TextView activityAboutTokenText, @NonNull TextView oaidText,
      @NonNull TitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.aboutVersionNumber = aboutVersionNumber;
    this.activityAboutMaxLayout = activityAboutMaxLayout;
    this.activityAboutTokenText = activityAboutTokenText;
    this.oaidText = oaidText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching. Attaching happens separately below. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id naming the first child
    // that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.about_img;
      ImageView aboutImg = rootView.findViewById(id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.about_version_number;
      TextView aboutVersionNumber = rootView.findViewById(id);
      if (aboutVersionNumber == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      RelativeLayout activityAboutMaxLayout = (RelativeLayout) rootView;

      id = R.id.activity_about_token_text;
      TextView activityAboutTokenText = rootView.findViewById(id);
      if (activityAboutTokenText == null) {
        break missingId;
      }

      id = R.id.oaidText;
      TextView oaidText = rootView.findViewById(id);
      if (oaidText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleLayout = TitleLayoutBinding.bind(titleLayout);

      return new ActivityAboutBinding((RelativeLayout) rootView, aboutImg, aboutVersionNumber,
          activityAboutMaxLayout, activityAboutTokenText, oaidText, binding_titleLayout);
    }
    // Reached only through a break. For a missing oaidText, id is R.id.oaidText and the message
    // ends with that ID's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
