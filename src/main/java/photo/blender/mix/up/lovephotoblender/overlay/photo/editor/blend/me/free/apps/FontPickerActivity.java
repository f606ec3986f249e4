/*
 * Builds a text-styling screen: a preview line and an input box are filled from static fields of
 * ImagePreviewActivity, and 15 buttons are each drawn in a font loaded from a TTF file in assets.
 * The preview also picks up any typeface and text color already stored on ImagePreviewActivity.
 * All later input goes to listeners given this activity and an integer code: a TextChangeWatcher
 * on the input box and one FontClickListener for each button, while the loaded typefaces stay
 * available in public fields.
 */
package photo.blender.mix.up.lovephotoblender.overlay.photo.editor.blend.me.free.apps;

import app.editor.click.FontClickListener;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import widget.TextChangeWatcher;

public class FontPickerActivity extends Activity {

    public RelativeLayout previewLayout;
    public TextView previewText;
    public EditText textInput;
    public Button randomButton;
    public Button backButton;
    public Button applyButton;
    public Button austieButton;
    public Button beyondButton;
    public Button snowButton;
    public Button christmasEveButton;
    public Button ligtnessButton;
    public Button dickensianButton;
    public Button scarsButton;
    public Button frostyButton;
    public Button gingerbreadButton;
    public Button eggypegButton;
    public Button caneButton;
    public Button mountainsButton;
    public Button pwHappyButton;
    public Button santaButton;
    public Button kingthingsChristmasButton;
    public Typeface austieFont;
    public Typeface beyondFont;
    public Typeface snowFont;
    public Typeface christmasEveFont;
    public Typeface ligtnessFont;
    public Typeface dickensianFont;
    public Typeface scarsFont;
    public Typeface frostyFont;
    public Typeface gingerbreadFont;
    public Typeface kingthingsChristmasFont;
    public Typeface kingthingsEggypegFont;
    public Typeface caneFont;
    public Typeface mountainsFont;
    public Typeface pwHappyFont;
    public Typeface santaFont;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_picker_layout);

        // findViewById returns null for an id missing from the layout, so every lookup here has to
        // succeed before the setTypeface and listener calls below use these fields.
        previewLayout = findViewById(R.id.preview_layout);
        previewText =  findViewById(R.id.txt_preview);
        textInput =  findViewById(R.id.edt_enter_text);
        randomButton =  findViewById(R.id.btn_random);
        backButton =  findViewById(R.id.btn_back);
        applyButton =  findViewById(R.id.btn_apply);
        austieButton =  findViewById(R.id.btn_austie);
        beyondButton =  findViewById(R.id.btn_beyond);
        snowButton =  findViewById(R.id.btn_snow);
        christmasEveButton =  findViewById(R.id.btn_christmas_eve);
        ligtnessButton =  findViewById(R.id.btn_ligtness);
        dickensianButton =  findViewById(R.id.btn_dickensian);
        frostyButton =  findViewById(R.id.btn_frosty);
        gingerbreadButton =  findViewById(R.id.btn_gingerbread);
        kingthingsChristmasButton = findViewById(R.id.btn_kingthingschristmas);
        eggypegButton =  findViewById(R.id.btn_eggypeg);
        caneButton =  findViewById(R.id.btn_cane);
        mountainsButton =  findViewById(R.id.btn_mountains);
        pwHappyButton =  findViewById(R.id.btn_pwhappy);
        santaButton =  findViewById(R.id.btn_santa);
        scarsButton =  findViewById(R.id.btn_scars);


        // File names must match the asset files exactly, spaces and case included; createFromAsset
        // throws a RuntimeException for a missing file, so one wrong name stops the whole screen
        // from opening.
        austieFont = Typeface.createFromAsset(this.getAssets(),
                "Austie Bost Happy Holly.ttf");
        beyondFont = Typeface.createFromAsset(this.getAssets(),
                "Beyond Wonderland.ttf");
        snowFont = Typeface.createFromAsset(this.getAssets(),
                "Christmas Snow.ttf");
        christmasEveFont = Typeface.createFromAsset(this.getAssets(),
                "christmaseve.ttf");
        ligtnessFont = Typeface.createFromAsset(this.getAssets(),
                "ChristmasLigtness.ttf");
        dickensianFont = Typeface.createFromAsset(this.getAssets(),
                "DickensianChristmas.ttf");
        frostyFont = Typeface.createFromAsset(this.getAssets(),
                "FROSTY__.ttf");
        gingerbreadFont = Typeface.createFromAsset(this.getAssets(),
                "Gingerbread House.ttf");
        kingthingsChristmasFont = Typeface.createFromAsset(this.getAssets(),
                "Kingthings Christmas 2.2.ttf");
        kingthingsEggypegFont = Typeface.createFromAsset(this.getAssets(),
                "Kingthings Eggypeg.ttf");
        caneFont = Typeface.createFromAsset(this.getAssets(),
                "KR Cane Letters.ttf");
        mountainsFont = Typeface.createFromAsset(this.getAssets(),
                "MountainsofChristmas-Regular.ttf");
        pwHappyFont = Typeface.createFromAsset(this.getAssets(),
                "PWHappyChristmas.ttf");
        santaFont = Typeface.createFromAsset(this.getAssets(),
                "SANTBSB_.ttf");
         scarsFont = Typeface.createFromAsset(this.getAssets(),
                 "Scars before christmas.ttf");

        // Only the buttons are styled here; previewText keeps its layout font unless a stored
        // typeface is applied further down.
        austieButton.setTypeface(austieFont);
        beyondButton.setTypeface(beyondFont);
        snowButton.setTypeface(snowFont);
        christmasEveButton.setTypeface(christmasEveFont);
        ligtnessButton.setTypeface(ligtnessFont);
        dickensianButton.setTypeface(dickensianFont);
        frostyButton.setTypeface(frostyFont);
        gingerbreadButton.setTypeface(gingerbreadFont);
        kingthingsChristmasButton.setTypeface(kingthingsChristmasFont);
        eggypegButton.setTypeface(kingthingsEggypegFont);
        caneButton.setTypeface(caneFont);
        mountainsButton.setTypeface(mountainsFont);
        pwHappyButton.setTypeface(pwHappyFont);
        santaButton.setTypeface(santaFont);
        scarsButton.setTypeface(scarsFont);

        // The preview and the input start with the same text, so the box begins matching what the
        // preview shows.
        previewText.setText(ImagePreviewActivity.imagePath);
        textInput.setText(ImagePreviewActivity.imagePath);
        // A null typeface means none has been chosen yet, so the layout's font stays.
        if (ImagePreviewActivity.fontTypeface != null) {
            previewText.setTypeface(ImagePreviewActivity.fontTypeface);
        }
        // 0 is read as no color chosen and leaves the layout's text color; as a result,
        // transparent black, whose value is 0, is never applied here.
        if(ImagePreviewActivity.backgroundColor != 0)
            previewText.setTextColor(ImagePreviewActivity.backgroundColor);


        // Attached after the setText calls above, so filling the box from ImagePreviewActivity
        // does not reach the watcher.
        textInput.addTextChangedListener(new TextChangeWatcher(this, 2));


        /*
         * For setting click listener in Random Button
         */

        randomButton.setOnClickListener(new FontClickListener(this, 17));


        /*
         * For setting click listener in Font Buttons
         */

        austieButton.setOnClickListener(new FontClickListener(this, 10));
        // With random's 17 and austie's 10 above, the codes 0 to 17 are each used once: 10 to 16
        // and 1 to 8 cover the 15 font buttons, 9 is apply and 0 is back, and the numbering does
        // not follow the order of the buttons.
        beyondButton.setOnClickListener(new FontClickListener(this, 11));
        snowButton.setOnClickListener(new FontClickListener(this, 12));
        christmasEveButton.setOnClickListener(new FontClickListener(this, 13));
        ligtnessButton.setOnClickListener(new FontClickListener(this, 14));
        dickensianButton.setOnClickListener(new FontClickListener(this, 15));
        frostyButton.setOnClickListener(new FontClickListener(this, 16));
        gingerbreadButton.setOnClickListener(new FontClickListener(this, 1));
        kingthingsChristmasButton.setOnClickListener(new FontClickListener(this, 2));
        eggypegButton.setOnClickListener(new FontClickListener(this, 3));
        caneButton.setOnClickListener(new FontClickListener(this, 4));
        mountainsButton.setOnClickListener(new FontClickListener(this, 5));
        pwHappyButton.setOnClickListener(new FontClickListener(this, 6));
        santaButton.setOnClickListener(new FontClickListener(this, 7));
        scarsButton.setOnClickListener(new FontClickListener(this, 8));

        /*
         * For setting click listener in Apply Button
         */

        applyButton.setOnClickListener(new FontClickListener(this, 9));


        /*
         * For setting click listener in Back Button
         */

        backButton.setOnClickListener(new FontClickListener(this, 0));
    }

    
    
}
