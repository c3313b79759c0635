package plot;

/**
 * Hilfsklasse zum uebergeben von mathematischen Funktionen
 * an die PlotPanel-Klasse.
 */
public abstract class Function
{
   /**
    * Berechnet den Funktionswert einer mathematischen Funktion im Punkt x.
    */
   public abstract double getY (double x);
   
   
   /**
    * Funktionswert fuer einen stueckweise konstanten Abschnitt mit Breite dx.
    */
   public double getY (double x, double dx)
     { return getY (x);
     }
   
   
   /**
    * Zum evtl. setzen von Parametern kann man hier eine Liste von Parameternamen
    * zurueckgeben. Wenn keine Paramter existieren wird ein Array der Groesse 0
    * zurueckgegeben. Es ist allerdings anzuraten, diese Methode auf keinen Fall
    * null zurueck geben zu lassen, da hier niemand eine Dokumentation ließt.
    */
   public abstract String[] getParamNames();
   
   /**
    * Setzen eines Parameters.
    */
   public abstract void setParam (String name, double value);
   
   /**
    * Lesen eines Parameters
    */
   public abstract double getParam (String name);
   
   /**
    * Berechnung der Flaeche mit Schrittweite 0.01 int eine Funktion zwischen start
    * und end.
    */
   public double getArea (double start, double end)
     { return getArea (start, end, 0.01);
     }
   
   
   /**
    * Berechnung der Flaeche unter einer Funktion zwischen start und end.
    * step muss positiv sein.
    */
   public double getArea (double start, double end, double step)
     { double area = 0;
       
       // A left-point sum over strips of width step. For 0 to 1 with step 0.01 that is about 100
       // strips; the accumulated x may add or drop one. A step of zero or below never reaches end
       // and the loop never stops.
       for (double x=start; x<end; x=x+step)
         { area += getY (x, step) * step;
         }
       
       // Returns 0 when start is not below end.
       return area;
     }
}
