/**
 * Translates user-interface strings between two languages by table lookup. The words table holds
 * one row per phrase, with English in column 0 and German in column 1, and its first row lists the
 * language names themselves. The language field picks the column: setLanguage clamps any requested
 * index into the two columns, changeLanguage flips between them, and get returns the cell for a
 * phrase row in the current column. Callers refer to phrases by row number, so the row order is
 * part of the contract, and inserting or removing a row shifts every later index.
 */
public final class dict
{
    /**
     * Column index into words, which is 0 or 1 after any call to setLanguage or changeLanguage;
     * the no-argument constructor leaves it at 0, the English column.
     */
    int language=0;

    // dictionary should never be empty....
    protected static final String words[][]={
        // the first []-row is for language list
        {"English","Deutsch"},
        {"Open","Öffnen"},
        {"Save","Speichern"},
        {"Corner","Ecke"},
        {"Corners","Ecken"},
        {"Line","Linie"},
        {"Lines","Linien"},
        {"Surface","Fläche"},
        {"Surfaces","Flächen"},
        {"adjust","einstellen"},
        {"Distance between new Corners","Abstand zwischen neuen Ecken"},
        {"Help","Hilfe"},
        {"A model from distCAD","Ein Modell von distCAD"},
        {"Error","Fehler"},
        {"zoom","Zoom"},
        {"perspective","Perspektive"},
        {"Model","Modell"},
        {"click ","ein Mausklick "},
        {"in the background:","in den Hintergrund:"},
        {"on a ","auf eine "},
        {"turn","Drehen"},
        {"shift","Verschieben"},
        {"Ctrl.gif","Strg.gif"},
        {"Construct","Konstruieren"},
        {"Drag","Positionieren"},
        {"New","Neu"},
        {"Delete","Löschen"},
        {"Properties","Eigenschaften"},
        {"center","Zentrieren"},
        {"all","Alles"},
        {"change language","Sprache wechseln"},
        {"Keys","Tasten"},
        {"Instructions","Anleitung"},
        {"About","Info"},
        {"Input","Eingabe"},
        {"Please paste data for a new Modell here:","Bitte die Daten für ein neues Modell hier einügen:"},
        {"Read","Einlesen"},
        {"Output","Ausgabe"},
        {"Please copy this data in a new file:","Bitte diese Daten in eine neue Datei kopieren:"},
        {"Cancel","Abbruch"},
        {"short format","Kurzformat"},
        {"possible if all lines have length 1.0","möglich, wenn alle Linien die Länge 1.0 haben"},
        {"Preview","Vorschau"},
        {"Textwindow","Textfenster"},
        {"written by","geschrieben von"},
        {"Thanks to:","Danke an:"},
        {"NanoCAD - for 3D-transformation and Inspiration\njava.sun.com - for the J2SDK - the language\nnetbeans.org - for the IDE\nec-dresden.de - for my friends","NanoCAD - für 3D-Berechnungen und Inspiration\njava.sun.com - für das J2SDK - die Programmiersprache\nnetbeans.org - für die IDE\nec-dresden.de - für meine Freunde"},
        {"This program is freeware!","Dieses Programm ist kostenlos!"},
        {"Visit the Homepage: www.homepage.example\nthe-good-news.org - for the foundation\nCINA.de - christian Webpages\nisraelheute.com - daily news from Jerusalem\nERF.de - television and radio (RealAudio)\njesus-online.de","Besuchen Sie die Homepage: www.homepage.example\nthe-good-news.org - für die Grundlage\nCINA.de - christliche Webseiten\nisraelheute.com - täglich Nachrichten aus Jerusalem\nERF.de - Fernsehen und Radio (RealAudio)\njesus-online.de"},
        {"objects","Objekte"},
        {"selected","markiert"},
        {"invert","Invertieren"},
        {"X-axis dir. to viewpoint","X-Achse Richtung Auge"},
        {"Y-axis dir. to viewpoint","Y-Achse Richtung Auge"},
        {"Z-axis dir. to viewpoint","Z-Achse Richtung Auge"},
        {"Del","Entf"},
        {"delete marked objekts","markierte Objekte löschen"},
        {"Mark","Markieren"},
        {"mark","Markieren"},
        {"unmark","Markierung aufheben"},
        {"toggle mark","Markierung invertieren"},
        {"front","vorn"},
        {"right","rechts"},
        {"back","hinten"},
        {"left","links"},
        {"turn around 3rd axis","Drehen um die 3. Achse"},
        {" or "," oder "},
        {"",""},
        {"",""},
        {"",""},
        {"",""}
    };

    /** Creates new dict */
    public dict(){}
    public dict(int l){ setLanguage(l); }
    /**
     * Clamps rather than rejects: setLanguage(5) stores 1 and setLanguage(-3) stores 0, so get
     * never indexes a column that does not exist.
     */
    public void setLanguage(int l){ language=Math.min(1,Math.max(0,l)); }
    public void changeLanguage(){
        // Cycles through the columns, so 0 becomes 1 and 1 wraps back to 0; with only two columns
        // this is a plain toggle.
        language++;
        if(language>1) language=0;
    }
    /**
     * Returns row i in the current column. get(0) yields the name of the active language, and a
     * row number outside the table throws ArrayIndexOutOfBoundsException.
     */
    public String get(int i){ return words[i][language]; }

}
