/*
 * Mutable holder of four strings and an int, filled through setters and read through getters.
 * There is no constructor with arguments and no validation, so any field never set stays null, or
 * 0 for img.
 */
package hxyc.dhxt.bdmap.entity;

public class Home {


    private String name;
    private int img;
    private String link;
    private String title;
    private String word;

    public int getImg() {
        return img;
    }
    public void setImg(int img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }
    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getWord() {
        return word;
    }
    public void setWord(String word) {
        this.word = word;
    }




    @Override
    public String toString(){
        // link is left out, so two objects that differ only in link print the same. img is printed
        // inside quotes although it is a number.
        return "Home{" +
                "name='" + name + '\''+
                ", img='" + img + '\''+
                ", title='" + title + '\''+
                ", word='" + word + '\''+
                '}';
    }
}
