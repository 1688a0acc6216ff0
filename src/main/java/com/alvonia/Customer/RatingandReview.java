/*
 * Lets the user set a star rating and type a review on one screen, with a submit button. Each
 * change to the rating bar copies its value into ratings; the submit click handler's body is
 * empty.
 */
package com.alvonia.Customer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.alvonia.R;

public class RatingandReview extends AppCompatActivity {
RatingBar rating_salon;
/**
 * Holds the last value seen by the change listener; it keeps the float default of 0 until the bar
 * first changes.
 */
float ratings;
EditText review_salon;
String id;
Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ratingand_review);
        rating_salon=findViewById(R.id.rating_salon);
        submit=findViewById(R.id.submit);
        review_salon=findViewById(R.id.review);

        rating_salon.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar itself instead of the rating argument; both carry the new value.
                // fromUser is ignored, so changes made in code are recorded too.
                ratings=rating_salon.getRating();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
