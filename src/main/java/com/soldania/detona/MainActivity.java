/*
 * Plays a sound pad board: three rooms, each with three looping backing tracks and twelve one-shot
 * pads. Room buttons choose which resource arrays, basetocando and pontotocando, later taps read.
 * Loop buttons drive the base player and their own highlights, and use tocandobase to tell a
 * toggle from a switch. Pad buttons set x and call tocaponto, which drives the separate
 * mediaPlayer. At most one loop and one pad sound at a time, so a loop and a pad can overlap. The
 * stop button, the back button and onDestroy each stop and release whichever players exist.
 */
package com.soldania.detona;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.inlocomedia.android.InLocoMedia;
import com.inlocomedia.android.InLocoMediaOptions;
import com.inlocomedia.android.ads.AdRequest;
import com.inlocomedia.android.ads.AdView;

public class MainActivity extends AppCompatActivity {


    /**
     * Player for pads. It is null when no pad has played or after a release. Each new pad releases
     * the previous one before creating its own.
     */
    MediaPlayer mediaPlayer;
    /**
     * Player for the looping track. Null means silence, and loop buttons test this to choose
     * between starting fresh and toggling or switching.
     */
    MediaPlayer base;
    /**
     * Pad index 0 to 11. Each pad tap sets it just before calling tocaponto, which reads it.
     */
    int x = 0;
    /**
     * Loop index, written only on the path that starts a loop from silence.
     */
    int xbase = 0;
 private AdView mAdView;
    /**
     * Room 1 loop resource ids. Index 0, 1 and 2 belong to loop buttons 1, 2 and 3.
     */
    int[] bases;
    /**
     * Refers to bases, bases2 or bases3 for the current room. This is the same array object, not a
     * copy.
     */
    int[] basetocando;
    int[] bases2;
    int[] bases3;
   /**
    * Index, 0 to 2, of the loop last started in the current room. 99 matches no loop button; a
    * room switch sets it. It is not reset on stop because the silent path sets it again.
    */
   int tocandobase =99;
    /**
     * Room 1 pad resource ids, twelve entries indexed by x.
     */
    int[] pontos;
    /**
     * Refers to pontos, pontos2 or pontos3 for the current room.
     */
    int[] pontotocando;
    int[] pontos2;
    int[] pontos3;
    int sala =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    InLocoMediaOptions inLocoMediaOptions = InLocoMediaOptions.getInstance(this);
    inLocoMediaOptions.setAdsKey("YOUR_INLOCO_ADS_KEY");
    inLocoMediaOptions.setLogEnabled(true);
    inLocoMediaOptions.setDevelopmentDevices("YOUR_DEVELOPMENT_DEVICE_ID");
    InLocoMedia.init(this, inLocoMediaOptions);


        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.ad);
        AdRequest bannerRequest = new AdRequest();
        bannerRequest.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView.loadAd(bannerRequest);

        // Every room has three loops and twelve pads, so an index chosen by a button is valid
        // whichever room is current.
        bases = new int[]{R.raw.sala1base1,R.raw.sala1base2,R.raw.sala1base3};
        bases2 = new int[]{R.raw.sala2base1,R.raw.sala2base2,R.raw.sala2base3};
        bases3 = new int[]{R.raw.sala3base1,R.raw.sala3base2,R.raw.sala3base3};
        pontos = new int[]{R.raw.sala1pad1,R.raw.sala1pad2,R.raw.sala1pad3,R.raw.sala1pad4,R.raw.sala1pad5,R.raw.sala1pad6,R.raw.sala1pad7,R.raw.sala1pad8,R.raw.sala1pad9,R.raw.sala1pad10,R.raw.sala1pad11,R.raw.sala1pad12};
        pontos2 = new int[]{R.raw.sala2pad1,R.raw.sala2pad2,R.raw.sala2pad3,R.raw.sala2pad4,R.raw.sala2pad5,R.raw.sala2pad6,R.raw.sala2pad7,R.raw.sala2pad8,R.raw.sala2pad9,R.raw.sala2pad10,R.raw.sala2pad11,R.raw.sala2pad12};
        pontos3 = new int[]{R.raw.sala3pad1,R.raw.sala3pad2,R.raw.sala3pad3,R.raw.sala3pad4,R.raw.sala3pad5,R.raw.sala3pad6,R.raw.sala3pad7,R.raw.sala3pad8,R.raw.sala3pad9,R.raw.sala3pad10,R.raw.sala3pad11,R.raw.sala3pad12};

        // Views are final so the anonymous listeners below can capture them.
        final ImageView img_base1 = findViewById(R.id.base1);
        final ImageView img_base2= findViewById(R.id.base2);
        final ImageView img_base3 = findViewById(R.id.base3);

        final ImageView img_ponto1 = findViewById(R.id.ponto1);
        final ImageView img_ponto2 = findViewById(R.id.ponto2);
        final ImageView img_ponto3 = findViewById(R.id.ponto3);
        final ImageView img_ponto4 = findViewById(R.id.ponto4);
        final ImageView img_ponto5 = findViewById(R.id.ponto5);
        final ImageView img_ponto6 = findViewById(R.id.ponto6);
        final ImageView img_ponto7 = findViewById(R.id.ponto7);
        final ImageView img_ponto8 = findViewById(R.id.ponto8);
        final ImageView img_ponto9 = findViewById(R.id.ponto9);
        final ImageView img_ponto10 = findViewById(R.id.ponto10);
        final ImageView img_ponto11 = findViewById(R.id.ponto11);
        final ImageView img_ponto12 = findViewById(R.id.ponto12);


        final ImageView img_sala1 = findViewById(R.id.vaisala1);
        final ImageView img_sala2 = findViewById(R.id.vaisala2);
        final ImageView img_sala3 = findViewById(R.id.vaisala3);

        ImageView img_stop = findViewById(R.id.stop);
        ImageView volta = findViewById(R.id.volta);


        // Room 1 is current until a room button is tapped.
        basetocando =bases;
        pontotocando = pontos;

        // Stops both sounds, then opens the menu. The loop highlights are reset only when a loop
        // was playing.
        volta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (base != null) {
                    base.stop();
                    base.release();
                    base = null;
                    img_base1.setImageResource(R.drawable.base);
                    img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
                } if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // Menu starts on top of this screen. This screen is not finished here, so its
                // onDestroy release does not run at this point.
                Intent myIntent = new Intent(getApplicationContext(), Menu.class);
                startActivityForResult(myIntent, 0);

            }
        });

        // A room switch changes which arrays later taps read. A loop or pad already playing
        // continues, but the loop highlights are cleared and tocandobase matches no loop button, so
        // the next loop tap switches to that loop of the new room.
        img_sala1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando =bases;
                tocandobase = 99;
                pontotocando = pontos;
                img_sala2.setImageResource(R.drawable.doisparado);
                img_sala3.setImageResource(R.drawable.tresparado);
                img_sala1.setImageResource(R.drawable.umativo);
                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        });

        // Same as room 1, but with room 2's arrays and highlight.
        img_sala2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando =bases2;
                tocandobase = 99;
                pontotocando = pontos2;
                img_sala2.setImageResource(R.drawable.doisativo);
                img_sala3.setImageResource(R.drawable.tresparado);
                img_sala1.setImageResource(R.drawable.umparado);
                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        });

        // Same as room 1, but with room 3's arrays and highlight.
        img_sala3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basetocando =bases3;
                tocandobase = 99;
                pontotocando = pontos3;
                img_sala3.setImageResource(R.drawable.tresativo);
                img_sala1.setImageResource(R.drawable.umparado);
                img_sala2.setImageResource(R.drawable.doisparado);
                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
            }
        });
        // After stop, base is null, so the next loop tap takes the silent path, which sets
        // tocandobase itself.
        img_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (base != null) {
                    base.stop();
                    base.release();
                    base = null;
                    img_base1.setImageResource(R.drawable.base);
                    img_base2.setImageResource(R.drawable.base);
                    img_base3.setImageResource(R.drawable.base);

                } if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });



        // Worked taps. Loop 1 from silence: base is null, so room loop 0 starts and tocandobase
        // becomes 0. Loop 1 again: the player is released, and since tocandobase is 0 nothing
        // restarts, which toggles it off. Loop 1 while loop 2 plays: loop 2 is released, and since
        // 1 differs from 0, loop 0 starts.
        img_base1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one loop can sound, so the other two highlights are cleared before anything
                // else.
                img_base2.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
                if (base != null) {
                    base.stop();
                    base.release();
                    base = null;
                    img_base1.setImageResource(R.drawable.base);
                    // Switch to this loop unless it was the one already playing
                    if(tocandobase != 0) {
                        // Reads basetocando at tap time. After a room switch sets tocandobase to
                        // 99, this branch starts the new room's loop rather than toggling off.
                        base = MediaPlayer.create(MainActivity.this, basetocando[0]);
                        base.setLooping(true);
                        base.start();
                        img_base1.setImageResource(R.drawable.base2);
                        tocandobase=0;

                    }

                } else {
                    xbase = 0;
                    tocandobase = 0;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base1.setImageResource(R.drawable.base2);
                    // The pulse animation plays only when starting from silence, not when
                    // switching from another loop.
                    img_base1.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim)); } }});

        // Same toggle-or-switch logic as loop 1, for index 1.
        img_base2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_base1.setImageResource(R.drawable.base);
                img_base3.setImageResource(R.drawable.base);
                if (base != null) {
                    base.stop();
                    base.release();
                    base = null;
                    img_base2.setImageResource(R.drawable.base);
                    if(tocandobase != 1) {
                        base = MediaPlayer.create(MainActivity.this, basetocando[1]);
                        base.setLooping(true);
                        base.start();
                        img_base2.setImageResource(R.drawable.base2);
                        tocandobase=1;
                    }
                } else {
                    xbase = 1;
                    tocandobase = 1;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base2.setImageResource(R.drawable.base2);
                    img_base2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                }
            }
        });
        // Same toggle-or-switch logic as loop 1, for index 2.
        img_base3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_base1.setImageResource(R.drawable.base);
                img_base2.setImageResource(R.drawable.base);

                if (base != null) {
                    base.stop();
                    base.release();
                    base = null;
                    img_base3.setImageResource(R.drawable.base);
                    if(tocandobase != 2) {
                        base = MediaPlayer.create(MainActivity.this, basetocando[2]);
                        base.setLooping(true);
                        base.start();
                        img_base3.setImageResource(R.drawable.base2);
                        tocandobase=2;
                    }

                } else {
                    xbase = 2;tocandobase = 2;
                    base = MediaPlayer.create(MainActivity.this, basetocando[xbase]);
                    base.setLooping(true);
                    base.start();
                    img_base3.setImageResource(R.drawable.base2);
                    img_base3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                }
            }
        });

        // x must be set before tocaponto runs, because tocaponto takes the pad index from that
        // field rather than from an argument.
        img_ponto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto1.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=0;
                tocaponto();
            }
        });
        img_ponto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto2.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=1;
                tocaponto();
            }
        });
        img_ponto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto3.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=2;
                tocaponto();
            }
        });
        img_ponto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto4.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=3;
                tocaponto();
            }
        });
        img_ponto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto5.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=4;
                tocaponto();
            }
        });
        img_ponto6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto6.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=5;
                tocaponto();
            }
        });
        img_ponto7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto7.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=6;
                tocaponto();
            }
        });
        img_ponto8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto8.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=7;
                tocaponto();
            }
        });
        img_ponto9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto9.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=8;
                tocaponto();
            }
        });
        img_ponto10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto10.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=9;
                tocaponto();
            }
        });
        img_ponto11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto11.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=10;
                tocaponto();
            }
        });
        // The last pad maps to index 11, the final entry of the twelve-entry pad arrays.
        img_ponto12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_ponto12.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim));
                x=11;
                tocaponto();
            }
        });

    }






    // Leaving by back or rotating destroys the screen: release both players so no sound outlives it
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let this run whether or not a loop or pad is playing.
        if (base != null) {
            base.stop();
            base.release();
            base = null;
        } if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Plays pad x of the current room, cutting off any pad still playing
    public void tocaponto(){
        // Releasing the previous pad player first means a new tap cuts off the old pad instead of
        // layering on it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The room is read at tap time, so a pad tapped after a room switch plays that room's
        // sound.
        mediaPlayer = MediaPlayer.create(this,pontotocando[x]);
        mediaPlayer.start();
}


}
