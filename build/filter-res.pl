#!/usr/bin/perl
# Drops from library resources the framework attributes that Debian's framework-res (API 29) lacks, so that
# aapt can build them: android:X="..." attributes and <item name="android:X"> style items. Also puts each
# <macro> (a resource type this aapt2 lacks) in place of its @macro/ references.
use strict; use warnings; use File::Find;
my ($attrs, $dir) = @ARGV;
open my $fh, '<', $attrs or die; my %known = map { chomp; $_ => 1 } <$fh>; close $fh;
my %macro;
find(sub {
  return unless /\.xml$/;
  local $/; open my $in, '<', $_ or die; my $s = <$in>; close $in;
  $macro{$1} = $2 while $s =~ /<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*<\/macro>/gs;
}, $dir);
find(sub {
  return unless /\.xml$/;
  my $f = $_; local $/; open my $in, '<', $f or die; my $s = <$in>; close $in; my $o = $s;
  $s =~ s/\s+android:(\w+)="[^"]*"/$known{$1} ? $& : ''/ge;
  $s =~ s/\s*<item\s+name="android:(\w+)"[^>]*?(?:\/>|>.*?<\/item>)/$known{$1} ? $& : ''/gse;
  $s =~ s/\s*<attr\s+name="android:(\w+)"\s*\/>/$known{$1} ? $& : ''/ge;
  $s =~ s/\s+\w+:\w+="\?android:attr\/(\w+)"/$known{$1} ? $& : ''/ge;
  $s =~ s/\s*<item\s+name="[\w:]+"[^>]*>\s*\?android:attr\/(\w+)\s*<\/item>/$known{$1} ? $& : ''/ge;
  $s =~ s/\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>//gs;
  for (1 .. 3) { $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : $&/ge; }
  if ($s ne $o) { open my $out, '>', $f or die; print $out $s; close $out; }
}, $dir);
