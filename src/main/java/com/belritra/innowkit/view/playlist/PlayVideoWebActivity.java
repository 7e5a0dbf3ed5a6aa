/*
 * Declares an activity that adds nothing to AppCompatActivity's behaviour.
 */
package com.belritra.innowkit.view.playlist;

import androidx.appcompat.app.AppCompatActivity;

public class PlayVideoWebActivity extends AppCompatActivity {
}
